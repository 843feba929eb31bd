package unnamed;

/**
 * Immutable pair. equals is not overridden, so equality is identity.
 */
public class KeyContentPair {
    public final Transform key;
    public final aq content;

    public KeyContentPair(Transform key, aq content) {
        this.key = key;
        this.content = content;
    }

}

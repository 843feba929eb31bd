package unnamed;

/**
 * A scene key boxed for a lookup in a key-to-float map (CornerInsetComposable): two wrappers are
 * equal when their keys are (guess: a value-class box; the original is not in the first commit).
 */
public final class KeyWrapper {
    public final Object key;

    public KeyWrapper(Object key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyWrapper && java.util.Objects.equals(key, ((KeyWrapper) other).key);
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }
}

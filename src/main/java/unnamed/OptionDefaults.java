package unnamed;

/** Initial values DefaultValueProvider's state kinds start from. */
public final class OptionDefaults {
    private OptionDefaults() {
    }

    /** Kind 26's initial state value: not in the first commit (null is a marked guess). */
    public static final Object INITIAL = null;
}

package unnamed;

/**
 * A merged lambda class of the shortened build whose bodies are not in the sources; DefaultValues
 * only builds one of kind 0 when it loads, so only the kind is held.
 */
public final class DefaultFactory {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }

    /** A long-to-int body of this merged class, which SelectableComparator sorts by; not in the sources. */
    public int intOf(long value) {
        throw new IllegalStateException("DefaultFactory kind " + kind + ": intOf has no known body");
    }

    /** The value DefaultValueProvider kind 9 yields: not in the first commit, so it throws. */
    public static Object create() {
        throw new IllegalStateException("DefaultFactory.create is not in the first commit");
    }
}

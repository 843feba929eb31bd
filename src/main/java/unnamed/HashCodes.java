package unnamed;

/** Steps of generated hashCode bodies: add one field's hash to the running hash, then multiply. */
public final class HashCodes {
    private HashCodes() {
    }

    /** (hash + the int's hash) * factor. */
    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** (hash + the boolean's hash) * factor. */
    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** (hash + the long's hash) * factor. */
    public static int mixValue(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }
}

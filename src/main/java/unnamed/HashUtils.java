package unnamed;

/** Steps of generated hashCode bodies: add one field's hash to the running result, then multiply. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (result + the string's hash) * factor. */
    public static int mix(int result, int factor, String value) {
        return (result + value.hashCode()) * factor;
    }

    /** (the long's hash + result) * factor. */
    public static int mixLong(long value, int result, int factor) {
        return (Long.hashCode(value) + result) * factor;
    }
}

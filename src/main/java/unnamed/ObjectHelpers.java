package unnamed;

/**
 * The small helpers the shortened build made for generated hashCode and toString bodies: each mix
 * adds one field's hash to the running hash and multiplies by the factor (31).
 */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    public static int mixString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int mixLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** A builder holding the five parts in order, for "Name(a=" + a + ", b=" + ... bodies. */
    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}

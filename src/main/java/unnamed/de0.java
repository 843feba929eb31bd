package unnamed;

/**
 * Shared pieces of generated hashCode and toString bodies, under their short names: each hash step adds one field's
 * hash to the running result and multiplies by the factor.
 */
public final class de0 {
    private de0() {
    }

    /** (hash of a float field + result) * factor. */
    public static int b(float value, int result, int factor) {
        return (Float.hashCode(value) + result) * factor;
    }

    /** (hash of an int field + result) * factor. */
    public static int c(int value, int result, int factor) {
        return (Integer.hashCode(value) + result) * factor;
    }

    /** (result + hash of a boolean field) * factor. */
    public static int e(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    /** (hash of a long field + result) * factor. */
    public static int f(long value, int result, int factor) {
        return (Long.hashCode(value) + result) * factor;
    }

    /** prefix + value + suffix. */
    public static String i(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends the int and the closing character, then returns the built string. */
    public static String l(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    // Sets a new node's composite key hash: when inserting or when the remembered hash differs, the hash is
    // remembered and applied through setHash; then init runs on the node.
    public static void p(int hash, xk0 composer, ek0 setHash, xk0 applier, ak0 init) {
        if (composer.S || !java.util.Objects.equals(composer.M(), hash)) {
            composer.j0(hash);
            applier.b(setHash, hash);
        }
        ck1.I(init, applier);
    }
}

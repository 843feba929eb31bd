package unnamed;

/**
 * The small helpers the Kotlin compiler emits for data classes' hashCode and toString, as the code
 * calls them. A value-first helper gives (hash + hashOf(value)) * multiplier; a hash-first one takes
 * (hash, multiplier, value). The same original class stands under the names FormatUtils,
 * StringBuilderUtils, TextBuilders, CalcUtils, ValueHelpers, HashHelper, HashCodes and ObjectHelpers,
 * which extend this one.
 */
public class Helpers {
    protected Helpers() {
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int hashCombine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int hashCombine(float value, int hash, int multiplier) {
        return hashFloat(value, hash, multiplier);
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int mixValue(float value, int hash, int multiplier) {
        return hashFloat(value, hash, multiplier);
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return hashFloat(value, hash, multiplier);
    }

    public static int mixLong(long value, int hash, int multiplier) {
        return hashLong(value, hash, multiplier);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    public static int mixString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends the last value and the closing character and returns the text. */
    public static String finish(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String finish(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendAndClose(StringBuilder builder, float value, char close) {
        return finish(builder, value, close);
    }

    public static String appendAndClose(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendFloat(StringBuilder builder, float value, char close) {
        return finish(builder, value, close);
    }

    public static String appendField(StringBuilder builder, float value, char close) {
        return finish(builder, value, close);
    }

    public static String appendWithSuffix(StringBuilder builder, float value, char close) {
        return finish(builder, value, close);
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder builder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return builder(a, b, c, d, e);
    }

    public static void append(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String prefix, int value) {
        return prefix + value;
    }

    public static int hashStep(float value, int hash, int multiplier) {
        return hashFloat(value, hash, multiplier);
    }

    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** The short name of hashFloat: (hash + hash of the float) * multiplier. */
    public static int b(float value, int hash, int multiplier) {
        return hashFloat(value, hash, multiplier);
    }

    public static void setCompositeHash(int hash, xk0 composer, ek0 setter, xk0 target, ak0 initializer) {
        // Compose's layout emission: the node's compound key hash is written when inserting or when it changed,
        // then the node initializer runs (ComposeUiNode.SetCompositeKeyHash and Updater.init).
        Integer boxed = hash;
        if (composer.S || !java.util.Objects.equals(composer.M(), boxed)) {
            composer.j0(boxed);
            composer.b(setter, boxed);
        }
        tm0 init = new tm0(27);
        init.e = initializer;
        target.b(init, ph2.a);
    }
}

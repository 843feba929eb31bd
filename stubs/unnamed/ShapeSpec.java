// Stand-in for Compose UI's Dp, doing its real work: a length in density-independent pixels. The static members take
// the float a Dp is; an instance is the boxed value (the code reads it as padding and value).
package unnamed;

public final class ShapeSpec {
    public final float padding;
    public final float value;

    private ShapeSpec(float value) {
        this.padding = value;
        this.value = value;
    }

    public static ShapeSpec of(float value) {
        return new ShapeSpec(value);
    }

    /** Dp equality: Float.compare, so NaN (Dp.Unspecified) equals itself and 0 differs from -0. */
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean isSame(float a, float b) {
        return areEqual(a, b);
    }

    public static boolean sameValue(float a, float b) {
        return areEqual(a, b);
    }

    public static boolean floatEquals(float a, float b) {
        return areEqual(a, b);
    }

    /** "16.0.dp", or "Dp.Unspecified" for NaN. */
    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    public static String toText(float value) {
        return format(value);
    }

    public static String floatToString(float value) {
        return format(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeSpec && areEqual(value, ((ShapeSpec) other).value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }
}

// Stand-in for Compose's Offset (ui-geometry), doing its real work: a 2D point packed in a long, x's float bits in
// the high 32 bits and y's in the low 32. The static members take the packed long; an instance is the boxed value
// (the code reads its long as packed, packedValue and value).
package unnamed;

public final class OffsetValue {
    /** The packed form of Offset.Unspecified (both coordinates NaN). */
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;

    public final long packed;
    public final long packedValue;
    public final long value;

    private OffsetValue(long packed) {
        this.packed = packed;
        this.packedValue = packed;
        this.value = packed;
    }

    public static OffsetValue of(long packed) {
        return new OffsetValue(packed);
    }

    public static OffsetValue box(long packed) {
        return new OffsetValue(packed);
    }

    public static OffsetValue wrap(long packed) {
        return new OffsetValue(packed);
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static boolean isSpecified(long packed) {
        return (packed & 0x7fffffff7fffffffL) != UNSPECIFIED;
    }

    public static long plus(long a, long b) {
        return pack(getX(a) + getX(b), getY(a) + getY(b));
    }

    /** Offset plus: the magnifier adds the source's offset to its centre this way. */
    public static long combine(long a, long b) {
        return plus(a, b);
    }

    /** Offset plus under its short name. */
    public static long f(long a, long b) {
        return plus(a, b);
    }

    public static long minus(long a, long b) {
        return pack(getX(a) - getX(b), getY(a) - getY(b));
    }

    /** The offset scaled by factor: times(2f, Offset(1, 3)) is Offset(2, 6). */
    public static long times(float factor, long packed) {
        return pack(getX(packed) * factor, getY(packed) * factor);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean valueEquals(long a, long b) {
        return a == b;
    }

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** "Offset(1.5, 2.0)", or "Offset.Unspecified" when both are NaN. */
    public static String format(long packed) {
        if (!isSpecified(packed)) {
            return "Offset.Unspecified";
        }
        return "Offset(" + toStringAsFixed(getX(packed)) + ", " + toStringAsFixed(getY(packed)) + ")";
    }

    public static String describe(long packed) {
        return format(packed);
    }

    public static String valueToString(long packed) {
        return format(packed);
    }

    private static String toStringAsFixed(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return Float.toString(value);
        }
        return Float.toString(Math.round(value * 10f) / 10f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetValue && ((OffsetValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return format(packed);
    }

    /** Offset plus under the name the selection drag observer uses. */
    public static long add(long a, long b) {
        return plus(a, b);
    }
}

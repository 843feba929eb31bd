// Stands in for Compose UI graphics' Color (a value class over a packed long) and its companion, doing the real
// colour maths: an sRGB colour packs its ARGB int in the high 32 bits (colour space id 0 in the low 6 bits);
// other spaces pack three half floats, a 10-bit alpha and the space id. ColorOps and ColorValues are the same
// class under other names (they extend this one so their static calls resolve here).
package unnamed;

public class ColorValue {
    /** Read by data classes' hash and equals code; no value of its own. */
    public static int HASH_BASE;
    public static int stability;
    public static int marker;
    public static int seed;

    public static final long Black = 0xFF000000L << 32;
    public static final long White = 0xFFFFFFFFL << 32;
    /** White, the default colour of a light. */
    public static final long DEFAULT_COLOR = White;
    /** Black, the base of the press and shadow tints. */
    public static final long BASE = Black;
    public static final long BASE_COLOR = Black;
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = 0x10L;

    public final long packed;

    public ColorValue(long packed) {
        this.packed = packed;
    }

    public final long value() {
        return packed;
    }

    public static ColorValue box(long packed) {
        return new ColorValue(packed);
    }

    /** The colour of an Android ARGB int. */
    public static ColorValue box(int argb) {
        return new ColorValue(fromArgb(argb));
    }

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static boolean colorEquals(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static boolean valueEquals(long a, long b) {
        return a == b;
    }

    private static boolean isSrgb(long color) {
        return (color & 0x3FL) == 0L;
    }

    private static float half(int bits) {
        int sign = (bits >>> 15) & 1;
        int exponent = (bits >>> 10) & 0x1F;
        int mantissa = bits & 0x3FF;
        float magnitude;
        if (exponent == 0) {
            magnitude = mantissa / 1024.0f / 16384.0f;
        } else if (exponent == 31) {
            magnitude = mantissa == 0 ? Float.POSITIVE_INFINITY : Float.NaN;
        } else {
            magnitude = (1.0f + mantissa / 1024.0f) * (float) Math.pow(2, exponent - 15);
        }
        return sign == 1 ? -magnitude : magnitude;
    }

    public static float red(long color) {
        return isSrgb(color) ? ((color >>> 48) & 0xFF) / 255.0f : half((int) ((color >>> 48) & 0xFFFF));
    }

    public static float green(long color) {
        return isSrgb(color) ? ((color >>> 40) & 0xFF) / 255.0f : half((int) ((color >>> 32) & 0xFFFF));
    }

    public static float blue(long color) {
        return isSrgb(color) ? ((color >>> 32) & 0xFF) / 255.0f : half((int) ((color >>> 16) & 0xFFFF));
    }

    public static float alpha(long color) {
        return isSrgb(color) ? ((color >>> 56) & 0xFF) / 255.0f : ((color >>> 6) & 0x3FF) / 1023.0f;
    }

    /** The same colour with another alpha (Color.copy(alpha = ...)). */
    public static long withAlpha(float alpha, long color) {
        float a = Math.max(0.0f, Math.min(1.0f, alpha));
        if (isSrgb(color)) {
            long alphaBits = (long) (a * 255.0f + 0.5f);
            return (color & 0x00FFFFFFFFFFFFFFL) | (alphaBits << 56);
        }
        long alphaBits = (long) (a * 1023.0f + 0.5f);
        return (color & ~(0x3FFL << 6)) | (alphaBits << 6);
    }

    /** The ARGB int of an sRGB colour. */
    public static int toArgb(long color) {
        if (isSrgb(color)) {
            return (int) (color >>> 32);
        }
        return (Math.round(alpha(color) * 255.0f) << 24) | (Math.round(clamp(red(color)) * 255.0f) << 16)
                | (Math.round(clamp(green(color)) * 255.0f) << 8) | Math.round(clamp(blue(color)) * 255.0f);
    }

    private static float clamp(float v) {
        return Math.max(0.0f, Math.min(1.0f, v));
    }

    /** Color.toString: "Color(r, g, b, a, space)". */
    public static String format(long color) {
        String space = isSrgb(color) ? "sRGB IEC61966-2.1" : "ColorSpace#" + (color & 0x3FL);
        return "Color(" + red(color) + ", " + green(color) + ", " + blue(color) + ", " + alpha(color) + ", " + space + ')';
    }

    public static String colorToString(long color) {
        return format(color);
    }

    public static String describe(long color) {
        return format(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return format(packed);
    }

    /** Color.Unspecified under the name some files read it by. */
    public static final long Unspecified = UNSPECIFIED;

    /** Color.copy(alpha = alpha) under the name some files call it by. */
    public static long copyWithAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }
}

// Stands in for Compose UI's TransformOrigin helpers, doing their real work on the packed value (pivot fractions
// x and y as float bits, x high, y low). defaultOrigin is an int the code reads and drops (a stability marker of
// the original's companion), not an origin.
package unnamed;

public final class TransformOriginUtils {
    public static final int defaultOrigin = 0;
    /** TransformOrigin.Center: both pivot fractions 0.5. */
    public static final long CENTER = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);

    private TransformOriginUtils() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static float pivotFractionX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float pivotFractionY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static String describe(long packed) {
        return "TransformOrigin(packedValue=" + packed + ')';
    }
}

// Compose UI's TransformOrigin (pivot fractions x, y packed as float bits, x high, y low), doing its real work.
package unnamed;

public final class OriginValues {
    /** TransformOrigin.Center: (0.5, 0.5). */
    public static final long defaultOrigin = ((long) Float.floatToRawIntBits(0.5f) << 32)
            | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);

    private OriginValues() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}

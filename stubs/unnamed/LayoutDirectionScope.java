// Stands in for Compose UI's IntrinsicMeasureScope: a Density (Constraints is that interface's name here:
// getMinValue = density, getMaxValue = fontScale) with the layout direction and the lookahead flag, and the
// unit conversions under the names this code calls them. Dp and px are floats; sp values are TextUnits
// (0x1_0000_0000 | float bits); sizes pack two floats (width high, height low).
package unnamed;

public interface LayoutDirectionScope extends Constraints {
    long SP_TYPE = 0x100000000L;

    float getDensity();

    float getFontScale();

    av0 getLayoutDirection();

    default boolean isLookingAhead() {
        return false;
    }

    @Override
    default float getMinValue() {
        return getDensity();
    }

    @Override
    default float getMaxValue() {
        return getFontScale();
    }

    /** Dp.toPx. */
    default float dpToPx(float dp) {
        return dp * getDensity();
    }

    /** Dp.roundToPx. */
    default int dpToPxRound(float dp) {
        return roundToPx(dp);
    }

    /** Int px to Dp. */
    default float intToDp(int px) {
        return px / getDensity();
    }

    /** Float px to Dp. */
    default float dpToSp(float px) {
        return px / getDensity();
    }

    /** TextUnit (sp) to Dp. */
    default float spToDp(long sp) {
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    /** TextUnit (sp) to px. */
    default float pxSizeToDp(long sp) {
        return spToDp(sp) * getDensity();
    }

    /** Dp to sp. */
    default long floatToSp(float dp) {
        return SP_TYPE | (Float.floatToRawIntBits(dp / getFontScale()) & 0xFFFFFFFFL);
    }

    /** Px to sp. */
    default long toDpSize(float px) {
        return floatToSp(px / getDensity());
    }

    /** DpSize to Size (px). */
    default long sizeToPx(long dpSize) {
        return packFloats(dpToPx(Float.intBitsToFloat((int) (dpSize >> 32))), dpToPx(Float.intBitsToFloat((int) dpSize)));
    }

    /** Size (px) to DpSize. */
    default long packedSizeToPx(long size) {
        return packFloats(Float.intBitsToFloat((int) (size >> 32)) / getDensity(), Float.intBitsToFloat((int) size) / getDensity());
    }

    static long packFloats(float high, float low) {
        return ((long) Float.floatToRawIntBits(high) << 32) | (Float.floatToRawIntBits(low) & 0xFFFFFFFFL);
    }
}

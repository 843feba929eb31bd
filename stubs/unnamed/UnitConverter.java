// Stands in for Compose UI's Density as the draw scope sees it (DrawScope extends Density): density and font
// scale plus the dp/sp/px conversions, under the names the draw scope uses. It is the project's Density type
// (Constraints) with the draw scope's names on top. Dp and px values are plain floats; a TextUnit (sp) is a
// packed long with the unit type in the high 32 bits (Sp = 1) and the value's float bits in the low 32.
package unnamed;

public interface UnitConverter extends Constraints {
    float getDensity();

    float getFontScale();

    @Override
    default float getMinValue() {
        return getDensity();
    }

    @Override
    default float getMaxValue() {
        return getFontScale();
    }

    /** Int.toDp(): pixels to dp. */
    default float intToFloat(int px) {
        return px / getDensity();
    }

    /** TextUnit.toPx(): sp to pixels. */
    default float toFloat(long sp) {
        return Float.intBitsToFloat((int) sp) * getFontScale() * getDensity();
    }

    /** Dp.toPx(). */
    default float scaleByDensity(float dp) {
        return dp * getDensity();
    }

    /** Float.toDp(): pixels to dp. */
    default float divideByDensity(float px) {
        return px / getDensity();
    }

    /** TextUnit.toDp(): sp to dp. */
    default float longToFloat(long sp) {
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    /** DpSize.toSize(): packed dp (width high, height low) to packed pixels. */
    default long convertLong(long dpSize) {
        float width = Float.intBitsToFloat((int) (dpSize >> 32)) * getDensity();
        float height = Float.intBitsToFloat((int) dpSize) * getDensity();
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** Float.toSp(): pixels to an sp TextUnit. */
    default long floatToLong(float px) {
        return (1L << 32) | (Float.floatToRawIntBits(px / (getFontScale() * getDensity())) & 0xFFFFFFFFL);
    }

    /** Dp.toSp(): dp to an sp TextUnit. */
    default long toLongFloat(float dp) {
        return (1L << 32) | (Float.floatToRawIntBits(dp / getFontScale()) & 0xFFFFFFFFL);
    }

    /** Size.toDpSize(): packed pixels to packed dp. */
    default long convertSize(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32)) / getDensity();
        float height = Float.intBitsToFloat((int) size) / getDensity();
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** Dp.roundToPx(). */
    default int roundToInt(float dp) {
        return roundToPx(dp);
    }
}

// Stands in for Compose UI's Density (androidx.compose.ui.unit.Density), the name most files give it:
// the screen density and font scale, and the dp/px conversions built on them.
package unnamed;

public interface Constraints {
    /** Pixels per dp (Density.density). */
    float getMinValue();

    /** The user's font scale (Density.fontScale). */
    float getMaxValue();

    default float toPx(float dp) {
        return dp * getMinValue();
    }

    /** toPx rounded; an infinite size stays "infinite" (Integer.MAX_VALUE). */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float toDp(float px) {
        return px / getMinValue();
    }

    /** DpSize.toSize(): packed dp (width high, height low) to packed px; DpSize.Unspecified stays Size.Unspecified. */
    default long toSize(long dpSize) {
        if (dpSize == 0x7fc000007fc00000L) {
            return dpSize;
        }
        float width = toPx(Float.intBitsToFloat((int) (dpSize >> 32)));
        float height = toPx(Float.intBitsToFloat((int) dpSize));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** Size.toDpSize(): packed px to packed dp; Size.Unspecified stays DpSize.Unspecified. */
    default long toDpSize(long size) {
        if (size == 0x7fc000007fc00000L) {
            return size;
        }
        float width = toDp(Float.intBitsToFloat((int) (size >> 32)));
        float height = toDp(Float.intBitsToFloat((int) size));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}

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
}

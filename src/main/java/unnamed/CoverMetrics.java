/*
 * Holds one set of cover IME metrics as a value whose equality and hash cover every field, so
 * CoverLayout can compare two layouts and skip a rebuild when they match.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Objects;

/**
 * The density and screen size the cover IME gets instead of the display's (see
 * {@link CoverDensity#computeMetrics}); bounds is the keyboard window in screen coordinates.
 */
public final class CoverMetrics {
    public final int densityDpi;
    public final int widthDp;
    public final int heightDp;
    /**
     * computeMetrics passes the smaller of widthDp and heightDp here; for a 300 x 500 dp window it
     * is 300.
     */
    public final int smallestWidthDp;
    public final Rect bounds;

    public CoverMetrics(int densityDpi, int widthDp, int heightDp, int smallestWidthDp, Rect bounds) {
        this.densityDpi = densityDpi;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.smallestWidthDp = smallestWidthDp;
        this.bounds = bounds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CoverMetrics)) return false;
        CoverMetrics metrics = (CoverMetrics) other;
        // Rect equality compares the four edges, so metrics built from separate but equal Rect
        // objects still count as equal.
        return densityDpi == metrics.densityDpi && widthDp == metrics.widthDp && heightDp == metrics.heightDp
                && smallestWidthDp == metrics.smallestWidthDp && Objects.equals(bounds, metrics.bounds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(densityDpi, widthDp, heightDp, smallestWidthDp, bounds);
    }

    @Override
    public String toString() {
        return "CoverMetrics{dpi=" + densityDpi + " " + widthDp + "x" + heightDp + "dp sw" + smallestWidthDp
                + "dp bounds=" + bounds + "}";
    }
}

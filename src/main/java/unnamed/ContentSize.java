package unnamed;

import android.util.DisplayMetrics;

/**
 * An app's content size on the cover: the percent its slider sets (DisplayModeContent, 70% to
 * 110%, the ends its hint text shows), and the dp sizes of a configuration at the density that
 * percent gives (AppCutoutHooks.applyDensity).
 */
public final class ContentSize {
    public static final int MIN_PERCENT = 70;
    public static final int MAX_PERCENT = 110;

    private ContentSize() {
    }

    /** A content-size percent kept within the slider's 70 to 110. */
    public static int clampPercent(int percent) {
        return Math.max(MIN_PERCENT, Math.min(MAX_PERCENT, percent));
    }

    /**
     * Pixels to dp at a density in dpi, rounded to nearest as the window manager rounds a
     * configuration's dp sizes (TaskFragment.computeConfigResourceOverrides).
     */
    public static int pixelsToDp(int pixels, int densityDpi) {
        return (int) (pixels / (densityDpi * DisplayMetrics.DENSITY_DEFAULT_SCALE) + 0.5f);
    }
}

package unnamed;

import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * The cover IME's density: the configured scale (a percentage, 55..100 from the settings, lower
 * after auto-fit) of the display density, and the screen size in dp of the keyboard window.
 */
public final class CoverDensity {
    private CoverDensity() {
    }

    /**
     * Metrics for the state's keyboard window; the wide scale applies in wide layout, the side
     * scale otherwise. The base density comes from configuration, or the device's stable density
     * without one. Null without a state or a usable density.
     */
    public static CoverMetrics computeMetrics(Configuration configuration, ConfigState state, boolean wide,
            int wideScale, int sideScale) {
        if (state == null) return null;
        int baseDpi = configuration != null && configuration.densityDpi > 0
                ? configuration.densityDpi : DisplayMetrics.DENSITY_DEVICE_STABLE;
        int percent = wide ? wideScale : sideScale;
        if (baseDpi <= 0 || percent <= 0) return null;
        // For example 440 dpi at 72% gives 317 dpi.
        int densityDpi = Math.max(1, Math.round(baseDpi * percent / 100f));
        var bounds = state.windowBounds(wide);
        if (bounds.isEmpty()) return null;
        int widthDp = (int) (bounds.width() * DisplayMetrics.DENSITY_DEFAULT / (float) densityDpi);
        int heightDp = (int) (bounds.height() * DisplayMetrics.DENSITY_DEFAULT / (float) densityDpi);
        return new CoverMetrics(densityDpi, widthDp, heightDp, Math.min(widthDp, heightDp), bounds);
    }

    /**
     * Writes the cover density into metrics, with the keyboard window as the screen size. A font
     * scale of zero or less counts as 1.
     */
    public static void applyScaledMetrics(DisplayMetrics metrics, CoverMetrics cover, ConfigState state,
            float fontScale) {
        if (metrics == null || cover == null || state == null) return;
        metrics.densityDpi = cover.densityDpi;
        metrics.density = cover.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        metrics.scaledDensity = metrics.density * (fontScale > 0f ? fontScale : 1f);
        metrics.xdpi = metrics.ydpi = cover.densityDpi;
        metrics.widthPixels = cover.bounds.width();
        metrics.heightPixels = cover.bounds.height();
    }

    /** The same for Display.getMetrics (DisplayHookInterceptor's name). */
    public static void applyDisplayScale(DisplayMetrics metrics, CoverMetrics cover, ConfigState state,
            float fontScale) {
        applyScaledMetrics(metrics, cover, state, fontScale);
    }
}

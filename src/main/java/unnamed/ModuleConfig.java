/*
 * Holds every module setting as a public field whose initializer is its default, and builds a
 * filled instance from SharedPreferences. fromPreferences starts from a fresh instance and reads
 * each key with a fallback. It clamps numeric values into fixed ranges, maps stored names onto
 * enum values and keeps the button order only when it is a valid permutation. The other methods
 * answer combined questions over the fields, such as whether corners apply in a rotation or which
 * long-press setting belongs to a button. Fields are plain mutable values with no locking, and
 * nothing here writes back to the preferences.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashSet;

public final class ModuleConfig {

    public static final String GROUP = "belvenix_controls";
    /**
     * Preference keys that fromPreferences reads through these constants rather than string
     * literals, so renaming one changes the stored key that is read.
     */
    public static final String CONTROL_CENTER_ROTATION_FIX = "control_center_rotation_fix";
    public static final String COVER_NOTIFICATION_LONG_PRESS = "cover_notification_long_press";
    public static final String COVER_BIOMETRIC_PROMPT = "cover_biometric_prompt";
    public static final String LANDSCAPE_CORNERS = "landscape_corners";
    public static final String DESKTOP_HIDE_LABELS = "desktop_hide_labels";
    /**
     * Bounds and default used to clamp both ring radii in fromPreferences; the radius field
     * initializers repeat 166 as a literal rather than using the default constant.
     */
    public static final int CAMERA_RADIUS_MIN = 140;
    public static final int CAMERA_RADIUS_DEFAULT = 166;
    public static final int CAMERA_RADIUS_MAX = 200;
    /**
     * Stroke bounds for both rings; a stored 20 is read back as 12 and a stored 0 as 2.
     */
    public static final int CAMERA_STROKE_MIN = 2;
    public static final int CAMERA_STROKE_DEFAULT = 6;
    public static final int CAMERA_STROKE_MAX = 12;
    /**
     * Offset bounds for both rings; the Y range is not symmetric, so a stored -48 is kept while a
     * stored 30 becomes 26.
     */
    public static final int CAMERA_X_MIN = -24;
    public static final int CAMERA_X_MAX = 24;
    public static final int CAMERA_Y_MIN = -48;
    public static final int CAMERA_Y_MAX = 26;

    /**
     * Initializers here are the values a new ModuleConfig carries; for most keys fromPreferences
     * passes the same literal, or the field itself, as fallback, so a missing key yields the same
     * value.
     */
    public boolean enabled = true;
    public boolean hideStatus = true;
    public boolean symmetricCorners = false;
    public boolean haptics = true;
    public boolean animations = true;
    public boolean showClock = true;
    public boolean showTrio = true;
    public boolean hideCoverCamera = false;
    public boolean hideFullscreenButtons = false;
    public boolean unrestrictCoverApps = false;
    public boolean recentsCardLongPress = false;
    public boolean cameraChargeTarget = false;
    /**
     * Read through ChargeTargets.clampPercent rather than clamp, so its range is set there.
     */
    public int cameraChargeTargetPercent = 80;
    public boolean cameraChargeArrival = false;
    public boolean visualFocus = false;
    public boolean visualFocusHideCount = false;
    public RecentsStyle recentsStyle = RecentsStyle.SYSTEM;
    // Supported values are 3 or 4.
    public int desktopColumns = 3;
    public boolean desktopHideLabels = false;
    public boolean desktopDoubleTapLock = false;
    public boolean showDesktopSearch = true;
    public String clockTop = "HH:mm";
    public String clockBottom = "EEE";
    public ShortcutAction trioTap = ShortcutAction.WIFI;
    public ShortcutAction clockTap = ShortcutAction.CLOCK;
    /**
     * Clamped to 0..14 on read; a stored 20 becomes 14.
     */
    public int offsetY = 12;
    /**
     * Scale, stroke and weight values below are clamped on read to ranges that differ per field,
     * for example 80..100 here and 70..130 for iconScale; assigning a field directly skips that
     * clamping.
     */
    public int scale = 96;
    public int iconScale = 100;
    public int statusScale = 100;
    public int trioStroke = 100;
    public int trioWifiScale = 100;
    public int trioWifiStroke = 100;
    public int trioNetworkScale = 100;
    public int trioNetworkWeight = 100;
    public boolean trioBatteryNumber = true;
    public int trioBatteryScale = 100;
    public int trioBatteryWeight = 100;
    /**
     * Clamped to 120..280 on read.
     */
    public int animationMs = 200;
    /**
     * When no system_corners key is stored, this is derived from the corner_radius integer
     * instead.
     */
    public boolean systemCorners = true;
    public boolean landscapeCorners = true;
    /**
     * Comma-separated names of the six buttons; fromPreferences keeps a stored value only when it
     * names each exactly once.
     */
    public String order = "BACK,HOME,RECENTS,NOTIFICATIONS,CONTROL_CENTER,MORE";
    /**
     * The default comes from serializing a fresh ViewStateHolder; values read from preferences are
     * parsed and serialized again, so the field holds serialize output rather than the raw stored
     * text.
     */
    public String positions = new ViewStateHolder(1).serialize();
    public int revision = 0;
    /**
     * Clamped to 48..114 on read.
     */
    public int statusBarHeight = 64;
    public boolean notificationFullscreen = false;
    public boolean coverNotificationLongPress = false;
    public boolean coverBiometricPrompt = false;
    public boolean hideCoverBottomGuard = false;
    public String coverInputMethod = "";
    /**
     * Stored as read with no validation; -1 and the empty string are the fallbacks.
     */
    public int coverInputMethodUser = -1;
    public boolean framedScreenshots = true;
    public boolean eventIsland = true;
    public boolean islandLock = true;
    public boolean landscapeCompat = true;
    public boolean fixControlCenterRotation = false;
    public CoverBackground background = CoverBackground.BLACK;
    /**
     * When no recents_crop key is stored, this follows the background: true only for BLACK.
     */
    public boolean recentsCrop = true;
    public SystemAction backLongPress = SystemAction.NONE;
    public SystemAction homeLongPress = SystemAction.NONE;
    /**
     * Back and home default to NONE; recents alone defaults to MINI_WINDOW.
     */
    public SystemAction recentsLongPress = SystemAction.MINI_WINDOW;
    public String backLongPressApp = "";
    public String homeLongPressApp = "";
    public String recentsLongPressApp = "";
    public boolean cameraSecondRing = false;
    public boolean cameraMainRing = true;
    public boolean cameraLowerRing = true;
    public boolean cameraNotifications = true;
    public boolean cameraBreathing = true;
    public boolean cameraDebugRings = false;
    public int cameraMainStroke = 6;
    public int cameraLowerStroke = 6;
    /**
     * No initializer, so these start at 0, the same fallback fromPreferences uses.
     */
    public int cameraMainX;
    public int cameraMainY;
    public int cameraLowerX;
    public int cameraLowerY;
    public int cameraMainRadius = 166;
    public int cameraLowerRadius = 166;
    /**
     * Colors are read as raw ints with no clamping; the initializers repeat the fallbacks used in
     * fromPreferences.
     */
    public int cameraTimerColor = 0xFFFFBC55;
    public int cameraProgressColor = 0xFF86BAFF;
    public int cameraChargeColor = 0xFF87DFB4;
    public int cameraTimerBreathColor = 0xFFFFBC55;
    public int cameraNotificationColor = 0xFF428FFF;

    /**
     * True when system corners are on and either the rotation is not one isLandscape accepts or
     * landscape corners are on; with systemCorners true and landscapeCorners false, a landscape
     * rotation gives false and any other gives true.
     */
    public boolean hasCornersFor(final int rotation) {
        return systemCorners && (!ComparisonUtils.isLandscape(rotation) || landscapeCorners);
    }

    /**
     * The master enabled switch overrides showDesktopSearch.
     */
    public boolean isDesktopSearchEnabled() {
        return enabled && showDesktopSearch;
    }

    /**
     * This depends on GestureTarget declaration order: ordinals 0, 1 and 2 map to the back, home and
     * recents settings. Reordering the enum remaps them, and every other button gets NONE.
     */
    public SystemAction longPressActionFor(final GestureTarget button) {
        switch (button.ordinal()) {
            case 0:
                return backLongPress;
            case 1:
                return homeLongPress;
            case 2:
                return recentsLongPress;
            default:
                return SystemAction.NONE;
        }
    }

    /**
     * Uses the same ordinal mapping as longPressActionFor; buttons past ordinal 2 get the empty
     * string.
     */
    public String longPressAppFor(final GestureTarget button) {
        switch (button.ordinal()) {
            case 0:
                return backLongPressApp;
            case 1:
                return homeLongPressApp;
            case 2:
                return recentsLongPressApp;
            default:
                return "";
        }
    }

    /**
     * Example: clamp(150, 80, 100) gives min(100, 150) = 100, then max(80, 100) = 100; clamp(-5,
     * 0, 14) gives 0. If minimum exceeds maximum, minimum is returned.
     */
    public static int clamp(final int value, final int minimum, final int maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }

    /**
     * Never returns null and never writes to prefs; each missing key falls back to a default, and
     * clamped numbers are pulled into range rather than rejected.
     */
    public static ModuleConfig fromPreferences(final SharedPreferences prefs) {
        final ModuleConfig config = new ModuleConfig();
        config.enabled = prefs.getBoolean("enabled", true);
        config.hideStatus = prefs.getBoolean("hide_status", true);
        config.symmetricCorners = prefs.getBoolean("symmetric_corners", false);
        config.haptics = prefs.getBoolean("haptics", true);
        config.animations = prefs.getBoolean("animations", true);
        config.showClock = prefs.getBoolean("show_clock", true);
        config.showTrio = prefs.getBoolean("show_trio", true);
        config.hideCoverCamera = prefs.getBoolean("hide_cover_camera", false);
        config.hideFullscreenButtons = prefs.getBoolean("hide_fullscreen_buttons", false);
        config.unrestrictCoverApps = prefs.getBoolean("unrestrict_cover_apps", false);
        config.recentsCardLongPress = prefs.getBoolean("recents_card_long_press", false);
        config.cameraChargeTarget = prefs.getBoolean("camera_charge_target", false);
        config.cameraChargeTargetPercent = ChargeTargets.clampPercent(prefs.getInt("camera_charge_target_percent", 80));
        config.cameraChargeArrival = prefs.getBoolean("camera_charge_arrival", false);
        config.visualFocus = prefs.getBoolean("visual_focus", false);
        config.visualFocusHideCount = prefs.getBoolean("visual_focus_hide_count", false);
        // Matching is by exact, case-sensitive enum name; a null, missing or unknown name leaves
        // SYSTEM.
        final String styleName = prefs.getString("recents_style", null);
        RecentsStyle recentsStyle = RecentsStyle.SYSTEM;
        for (final RecentsStyle candidate : RecentsStyle.values()) {
            if (candidate.name().equals(styleName)) {
                recentsStyle = candidate;
                break;
            }
        }
        config.recentsStyle = recentsStyle;
        // 3 by default, 4 only when explicitly stored as 4.
        config.desktopColumns = prefs.getInt("native_desktop_columns", 3) == 4 ? 4 : 3;
        config.desktopHideLabels = prefs.getBoolean(ModuleConfig.DESKTOP_HIDE_LABELS, false);
        config.desktopDoubleTapLock = prefs.getBoolean("desktop_double_tap_lock", false);
        // The fallback is the field's own default, true.
        config.showDesktopSearch = prefs.getBoolean("show_desktop_search", config.showDesktopSearch);
        final String clockTop = prefs.getString("clock_top_format", null);
        // When hasText rejects the stored format, the default pattern is used; the bottom line
        // below works the same way.
        config.clockTop = ActionRunner.hasText(clockTop) ? clockTop : "HH:mm";
        final String clockBottom = prefs.getString("clock_bottom_format", null);
        config.clockBottom = ActionRunner.hasText(clockBottom) ? clockBottom : "EEE";
        // fromName receives the field's default as its fallback value.
        config.trioTap = ShortcutAction.fromName(
                prefs.getString("tap_trio", null), config.trioTap);
        config.clockTap = ShortcutAction.fromName(
                prefs.getString("tap_clock", null), config.clockTap);
        config.offsetY = clamp(prefs.getInt("offset_y", 12), 0, 14);
        config.scale = clamp(prefs.getInt("scale", 96), 80, 100);
        config.iconScale = clamp(prefs.getInt("icon_scale", 100), 70, 130);
        config.statusScale = clamp(prefs.getInt("status_scale", 100), 80, 120);
        config.trioStroke = clamp(prefs.getInt("trio_stroke", 100), 60, 140);
        config.trioWifiScale = clamp(prefs.getInt("trio_wifi_scale", 100), 70, 130);
        config.trioWifiStroke = clamp(prefs.getInt("trio_wifi_stroke", 100), 60, 140);
        config.trioNetworkScale = clamp(prefs.getInt("trio_network_scale", 100), 70, 140);
        config.trioNetworkWeight = clamp(prefs.getInt("trio_network_weight", 100), 70, 130);
        config.trioBatteryNumber = prefs.getBoolean("trio_battery_number", true);
        config.trioBatteryScale = clamp(prefs.getInt("trio_battery_scale", 100), 70, 130);
        config.trioBatteryWeight = clamp(prefs.getInt("trio_battery_weight", 100), 70, 130);
        config.animationMs = clamp(prefs.getInt("animation_ms", 200), 120, 280);
        // Example: with no system_corners key and corner_radius stored as 0 this is false; with
        // neither key stored, the fallback 32 is nonzero, so it is true.
        config.systemCorners = prefs.contains("system_corners")
                ? prefs.getBoolean("system_corners", true)
                : prefs.getInt("corner_radius", 32) != 0;
        config.landscapeCorners = prefs.getBoolean(
                ModuleConfig.LANDSCAPE_CORNERS, true);
        config.positions = ViewStateHolder.parse(
                prefs.getString("positions", "")).serialize();
        // revision is taken as stored, without clamping.
        config.revision = prefs.getInt("revision", 0);
        config.statusBarHeight = clamp(prefs.getInt("status_bar_height", 64), 48, 114);
        config.notificationFullscreen = prefs.getBoolean("notification_fullscreen", false);
        config.coverNotificationLongPress = prefs.getBoolean(COVER_NOTIFICATION_LONG_PRESS, false);
        config.coverBiometricPrompt = prefs.getBoolean(COVER_BIOMETRIC_PROMPT, false);
        config.hideCoverBottomGuard = prefs.getBoolean("hide_cover_bottom_guard", false);
        config.coverInputMethod = prefs.getString("cover_input_method", "");
        config.coverInputMethodUser = prefs.getInt("cover_input_method_user", -1);
        config.framedScreenshots = prefs.getBoolean("framed_screenshots", true);
        config.eventIsland = prefs.getBoolean("event_island", true);
        config.islandLock = prefs.getBoolean("island_lock", true);
        config.landscapeCompat = prefs.getBoolean("landscape_compat", true);
        config.fixControlCenterRotation = prefs.getBoolean(
                CONTROL_CENTER_ROTATION_FIX, false);
        // background must be read before recentsCrop, whose fallback depends on it; if it were
        // read later, that fallback would see the default BLACK instead of the stored background.
        config.background = CoverBackground.fromPrefs(prefs);
        config.recentsCrop = prefs.getBoolean(
                "recents_crop", config.background == CoverBackground.BLACK);
        config.cameraSecondRing = prefs.getBoolean("camera_second_ring", false);
        config.cameraMainRing = prefs.getBoolean("camera_main_ring", true);
        config.cameraLowerRing = prefs.getBoolean("camera_lower_ring", true);
        config.cameraNotifications = prefs.getBoolean("camera_notifications", true);
        config.cameraBreathing = prefs.getBoolean("camera_breathing", true);
        config.cameraDebugRings = prefs.getBoolean("camera_debug_rings", false);
        config.cameraMainStroke = clamp(prefs.getInt("camera_main_stroke", CAMERA_STROKE_DEFAULT),
                CAMERA_STROKE_MIN, CAMERA_STROKE_MAX);
        config.cameraLowerStroke = clamp(prefs.getInt("camera_lower_stroke", CAMERA_STROKE_DEFAULT),
                CAMERA_STROKE_MIN, CAMERA_STROKE_MAX);
        config.cameraMainX = clamp(prefs.getInt("camera_main_x", 0),
                CAMERA_X_MIN, CAMERA_X_MAX);
        config.cameraMainY = clamp(prefs.getInt("camera_main_y", 0),
                CAMERA_Y_MIN, CAMERA_Y_MAX);
        config.cameraLowerX = clamp(prefs.getInt("camera_lower_x", 0),
                CAMERA_X_MIN, CAMERA_X_MAX);
        config.cameraLowerY = clamp(prefs.getInt("camera_lower_y", 0),
                CAMERA_Y_MIN, CAMERA_Y_MAX);
        // A stored radius of 250 is read back as 200, and 100 as 140.
        config.cameraMainRadius = clamp(prefs.getInt("camera_main_radius", CAMERA_RADIUS_DEFAULT),
                CAMERA_RADIUS_MIN, CAMERA_RADIUS_MAX);
        config.cameraLowerRadius = clamp(prefs.getInt("camera_lower_radius", CAMERA_RADIUS_DEFAULT),
                CAMERA_RADIUS_MIN, CAMERA_RADIUS_MAX);
        config.cameraTimerColor = prefs.getInt("camera_timer_color", 0xFFFFBC55);
        config.cameraProgressColor = prefs.getInt("camera_progress_color", 0xFF86BAFF);
        config.cameraChargeColor = prefs.getInt("camera_charge_color", 0xFF87DFB4);
        config.cameraTimerBreathColor = prefs.getInt("camera_timer_breath_color", 0xFFFFBC55);
        config.cameraNotificationColor = prefs.getInt("camera_notification_color", 0xFF428FFF);
        config.backLongPress = SystemAction.fromName(
                prefs.getString("long_press_back", null), config.backLongPress);
        config.homeLongPress = SystemAction.fromName(
                prefs.getString("long_press_home", null), config.homeLongPress);
        config.recentsLongPress = SystemAction.fromName(
                prefs.getString("long_press_recents", null), config.recentsLongPress);
        // Stored app names pass through sanitizeClassName before being kept.
        config.backLongPressApp = SystemAction.sanitizeClassName(
                prefs.getString("long_press_back_app", ""));
        config.homeLongPressApp = SystemAction.sanitizeClassName(
                prefs.getString("long_press_home_app", ""));
        config.recentsLongPressApp = SystemAction.sanitizeClassName(
                prefs.getString("long_press_recents_app", ""));
        // The stored order is accepted only when it is a permutation of the six buttons.
        final String savedOrder = prefs.getString("order", config.order);
        boolean validOrder = false;
        if (savedOrder != null) {
            final String[] parts = savedOrder.split(",");
            // Any count other than six parts rejects the stored value.
            if (parts.length == 6) {
                final HashSet<String> missing = new HashSet<>(Arrays.asList(
                        "BACK", "HOME", "RECENTS", "NOTIFICATIONS", "CONTROL_CENTER", "MORE"));
                validOrder = true;
                for (final String part : parts) {
                    // remove fails for an unknown or differently cased name and for a repeat,
                    // since the first occurrence already removed it; for example
                    // BACK,BACK,HOME,RECENTS,NOTIFICATIONS,MORE fails on the second BACK.
                    if (!missing.remove(part)) {
                        validOrder = false;
                        break;
                    }
                }
                validOrder = validOrder && missing.isEmpty();
            }
        }
        // A rejected value leaves the default order rather than a partial or repaired one.
        if (validOrder) {
            config.order = savedOrder;
        }
        return config;
    }
}

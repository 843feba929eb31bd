package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * The colour settings that ComposeListLambda lists, one row each, and that the colour picker (ColorPickerScreen)
 * edits: Controls' camera ring colours, in Controls' order (as the preset keys list them, StatusIconDefaults), each
 * with the preset key and the default that SettingsController.loadSettingsFromPrefs gives it. GUESS: the titles;
 * no text of the code names the rows (the section is "圆环与呼吸灯颜色"; the timer and progress ring, the charge
 * ring and the breathing light's timer and new-notification breaths are the code's words for them).
 */
public enum ColorSlot {
    TIMER("计时圆环", "cameraTimerColor", -17323),
    PROGRESS("进度圆环", "cameraProgressColor", -7947521),
    CHARGE("充电圆环", "cameraChargeColor", -7872588),
    TIMER_BREATH("计时呼吸灯", "cameraTimerBreathColor", -17323),
    NOTIFICATION("新通知呼吸灯", "cameraNotificationColor", -12414977);

    /** The entries in declaration order (Kotlin's enum entries). */
    public static final List<ColorSlot> ENTRIES = List.of(values());

    /** The row's title. */
    public final String title;
    /** The setting's key in the presets' text (ThemeTransform 1). */
    public final String key;
    /** The colour (ARGB) the settings hold when none was stored. */
    public final int defaultColor;

    ColorSlot(String title, String key, int defaultColor) {
        this.title = title;
        this.key = key;
        this.defaultColor = defaultColor;
    }

    /** The slot's colour (ARGB) in the given settings. */
    public int resolve(Controls settings) {
        switch (this) {
            case TIMER: return settings.cameraTimerColor;
            case PROGRESS: return settings.cameraProgressColor;
            case CHARGE: return settings.cameraChargeColor;
            case TIMER_BREATH: return settings.cameraTimerBreathColor;
            default: return settings.cameraNotificationColor;
        }
    }

    /** Stores color as the slot's colour, through the presets' reducer (ThemeTransform 1) given this one key. */
    public void store(SettingsController store, int color) {
        ThemeTransform transform = new ThemeTransform(1);
        transform.feature = "v1;" + key + "=i" + color;
        store.update(transform);
    }

    /** A colour as the rows show it: "#AARRGGBB". */
    public static String format(int color) {
        return String.format(Locale.ROOT, "#%08X", color);
    }

    /**
     * The colour that the picker's text field gives, as its hints describe the input, else null: "R,G,B" with each
     * item 0–255 (255,188,85), or HEX with 6 digits (#FFBC55) or 8 digits whose first two give the opacity
     * (#80FFBC55). GUESS: the '#' may be left out, and the items may be split by a full-width comma and spaced;
     * RGB and 6-digit HEX keep the given opacity (alpha, 0–255).
     */
    public static Integer parse(String text, int alpha) {
        String input = text.trim();
        String[] items = input.split("[,，]", -1);
        if (items.length == 3) {
            int color = alpha;
            for (String item : items) {
                if (!item.trim().matches("\\d{1,3}") || Integer.parseInt(item.trim()) > 255) {
                    return null;
                }
                color = color << 8 | Integer.parseInt(item.trim());
            }
            return color;
        }
        String hex = input.startsWith("#") ? input.substring(1) : input;
        if (!hex.matches("[0-9A-Fa-f]{6}|[0-9A-Fa-f]{8}")) {
            return null;
        }
        int color = Integer.parseUnsignedInt(hex, 16);
        return hex.length() == 6 ? alpha << 24 | color : color;
    }
}

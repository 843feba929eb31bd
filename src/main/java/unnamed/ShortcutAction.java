/*
 * Shortcut targets, each carrying a display label.
 */
package unnamed;

public enum ShortcutAction {
    WIFI("Wi-Fi 设置"),
    CLOCK("时钟"),
    CALENDAR("日历"),
    MODULE_SETTINGS("BelveNix 设置"),
    NONE("无动作");

    public final String label;

    ShortcutAction(String label) {
        this.label = label;
    }

    /**
     * Matches the exact, case-sensitive constant name; unknown names and null both return
     * fallback.
     */
    public static ShortcutAction fromName(String action, ShortcutAction fallback) {
        for (ShortcutAction candidate : values()) {
            if (candidate.name().equals(action)) {
                return candidate;
            }
        }

        return fallback;
    }
}

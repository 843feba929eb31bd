package unnamed;

import android.content.SharedPreferences;

/**
 * The cover screen's side-area background: SYSTEM keeps the system's own, BLACK paints it black,
 * BLUR_FILL fills it with a live blur. key is the value stored under "cover_background".
 */
public enum CoverBackground {
    SYSTEM("system"),
    BLACK("black"),
    BLUR_FILL("blur_fill");

    public final String key;
    /** The chooser's label (SettingsPageContent2). The first commit holds no labels: these are a guess. */
    public final String displayName = labelOf(name());

    CoverBackground(String key) {
        this.key = key;
    }

    /**
     * The stored key decides; settings from before cover_background existed only have the
     * black_background flag, which is true by default. An unknown key falls back the same way.
     */
    public static CoverBackground fromPrefs(SharedPreferences preferences) {
        String stored = preferences.getString("cover_background", null);
        for (CoverBackground candidate : values()) {
            if (candidate.key.equals(stored)) {
                return candidate;
            }
        }
        return preferences.getBoolean("black_background", true) ? BLACK : SYSTEM;
    }

    private static String labelOf(String name) {
        switch (name) {
            case "SYSTEM":
                return "跟随系统";
            case "BLACK":
                return "纯黑";
            default:
                return "模糊填充";
        }
    }
}

package unnamed;

/**
 * How the cover screen's recent tasks are laid out: SYSTEM leaves the system's choice, VERTICAL
 * and HORIZONTAL force the host's layout style 0 or 1. Stored by name under "recents_style".
 */
public enum RecentsStyle {
    SYSTEM,
    VERTICAL,
    HORIZONTAL;

    /** The chooser's label (SettingsPageContent2). The first commit holds no labels: these are a guess. */
    public final String displayName = labelOf(name());

    private static String labelOf(String name) {
        switch (name) {
            case "SYSTEM":
                return "跟随系统";
            case "VERTICAL":
                return "竖向";
            default:
                return "横向";
        }
    }
}

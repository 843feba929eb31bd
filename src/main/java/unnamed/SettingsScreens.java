package unnamed;

/**
 * The settings app's per-screen composables that SettingsPageContent calls: the pinned preview region and the
 * settings panel of a route. Their bodies are not in the first commit (see SettingsHome), so they emit nothing.
 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    public static void pinnedRegion(Object controller, Object controls, boolean pinned, boolean visible, Object height,
            boolean collapsed, boolean flag, Object onToggle, Object composer, int changed) {
    }

    public static void settingsPanel(Object controller, Object controls, Object action1, Object action2,
            Object action3, Object callback1, Object action4, Object callback2, Object panel, Object action5,
            Object layoutInfo, Object composer, int changed, int defaults) {
    }
}

// Stand-in for Compose foundation's isSystemInDarkTheme(): the stand-in composition has no configuration to read,
// so the theme is light.
package unnamed;

public final class ThemeChecks {
    private ThemeChecks() {
    }

    public static boolean isDark(UiComposer composer) {
        return false;
    }
}

package unnamed;

/**
 * The settings app's pages as its routes name them: the back stack holds the route names that
 * SettingsAction pushes ("appearance", "about", ...) and the home page is the empty stack.
 * SettingsRoute carries one, and the layout map keeps a list state per panel. The constants are
 * not in the first commit: one per route name that the code pushes (GUESS: the home panel's name).
 */
public enum SettingsPanel {
    HOME(null),
    APPEARANCE("appearance"),
    ABOUT("about"),
    FULLSCREEN_APPS("fullscreen_apps"),
    RUNTIME_STATUS("runtime_status"),
    LICENSE("license");

    public final String route;

    SettingsPanel(String route) {
        this.route = route;
    }

    /** The panel of a route name; null (the empty back stack) is HOME. */
    public static SettingsPanel of(String route) {
        for (SettingsPanel panel : values()) {
            if (ActionConstants.areEqual(panel.route, route)) {
                return panel;
            }
        }
        throw new IllegalArgumentException("Unknown route " + route);
    }
}

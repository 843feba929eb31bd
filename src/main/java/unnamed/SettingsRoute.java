/*
 * Route that wraps one settings panel. Two routes are equal only when they hold the same panel
 * instance, and hashCode delegates to that panel.
 */
package unnamed;

public final class SettingsRoute {
    public SettingsPanel panel;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SettingsRoute) && this.panel == ((SettingsRoute) obj).panel;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.panel.hashCode();
    }

    @Override
    public final String toString() {
        return "SettingsRoute(panel=" + this.panel + ")";
    }
}

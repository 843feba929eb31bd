package unnamed;

/**
 * The apps with their own cover-screen layout settings, each by package. The first commit names
 * none of them (their packages appear nowhere in it), so no constant is declared yet; the settings
 * keep only hidden packages of listed apps.
 */
public enum OuterApp {
    ;

    public final String packageName;

    OuterApp(String packageName) {
        this.packageName = packageName;
    }

    /** The listed app with this package, or null for any other package. */
    public static OuterApp forPackage(String packageName) {
        for (OuterApp app : values()) {
            if (app.packageName.equals(packageName)) {
                return app;
            }
        }
        return null;
    }

    /** Layout settings go only to an installed, enabled app (its ApplicationInfo known). */
    public static boolean eligible(android.content.pm.ApplicationInfo info) {
        return info != null && info.enabled;
    }
}

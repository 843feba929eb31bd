package unnamed;

/**
 * The apps with their own cover-screen layout settings, each by package. The first commit names
 * none of them: no package in its code, and its texts (the 外屏应用 section's
 * "让所选应用在外屏使用普通布局。") name no app; the gallery's regular layout is a setting of its own
 * (rust_gallery_regular_layout, ScaleHook). So no constant is declared; the settings keep only
 * hidden packages of listed apps, and no package gets AppLayoutSettings.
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

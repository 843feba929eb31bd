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
}

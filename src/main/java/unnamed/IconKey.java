package unnamed;

/** One launchable app in the search overlay: its package name and the label shown for it. */
public final class IconKey {
    public final String packageName;
    public final String label;

    public IconKey(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }
}

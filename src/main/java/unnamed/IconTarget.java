package unnamed;

import android.content.pm.ApplicationInfo;

/**
 * One app of the settings' app lists: its package, the label shown for it and its application info,
 * which is null for a package that is not installed and is set by name only. Callers read the info
 * also as {@code info} and the package as the list key ({@code key}, {@code value}).
 */
public final class IconTarget {
    public final String packageName;
    public final String label;
    public final ApplicationInfo appInfo;
    public final ApplicationInfo info;
    public final String key;
    public final String value;

    public IconTarget(String packageName, String label, ApplicationInfo appInfo) {
        this.packageName = packageName;
        this.label = label;
        this.appInfo = appInfo;
        this.info = appInfo;
        this.key = packageName;
        this.value = packageName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconTarget)) {
            return false;
        }
        IconTarget that = (IconTarget) other;
        return packageName.equals(that.packageName) && label.equals(that.label)
                && java.util.Objects.equals(appInfo, that.appInfo);
    }

    @Override
    public int hashCode() {
        return (packageName.hashCode() * 31 + label.hashCode()) * 31 + java.util.Objects.hashCode(appInfo);
    }

    @Override
    public String toString() {
        return "IconTarget(pkg=" + packageName + ", label=" + label + ", info=" + appInfo + ")";
    }
}

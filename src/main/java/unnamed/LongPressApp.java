/*
 * Holds an app's label, package name and ApplicationInfo as a value; equals, hashCode and toString
 * all use the three fields.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

public final class LongPressApp {
    public String label;
    public String packageName;
    public ApplicationInfo appInfo;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LongPressApp) {
                LongPressApp that = (LongPressApp) other;
                // All three fields are dereferenced, so none may be null; appInfo equality is
                // whatever ApplicationInfo.equals provides.
                return packageName.equals(that.packageName) && label.equals(that.label) && appInfo.equals(that.appInfo);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ObjectHelpers.mixString(this.packageName.hashCode() * 31, 31, this.label);
        return appInfo.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String str = this.packageName;
        String str2 = this.label;
        ApplicationInfo applicationInfo = this.appInfo;
        // builderOf starts the text from these five parts; info and the closing parenthesis are
        // appended after.
        StringBuilder builder = ObjectHelpers.builderOf("LongPressApp(pkg=", str, ", label=", str2, ", info=");
        builder.append(applicationInfo);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Holds cover-screen input-method settings read from SharedPreferences and decides whether a given
 * service entry and user are covered. Entries are "package/class" strings. packageOf splits an
 * entry at its first slash, isValidComponent and isEligiblePackage reject certain forms and
 * packages, and isFitServiceEntry combines all three checks. fromPreferences is the path that
 * fills every field, and shouldCover then reads them.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CoverInputMethodConfig {
    public boolean enabled;
    public String inputMethod;
    public int userId;
    public Set fitServices;
    public int wideScale;
    public int sideScale;

    public static boolean isFitServiceEntry(String str) {
        String packageName = packageOf(str);
        return !packageName.isEmpty() && isValidComponent(str) && isEligiblePackage(packageName);
    }

    public static boolean isEligiblePackage(String str) {
        return (str == null || str.isEmpty() || str.equals("android") || str.equals("com.miui.securityinputmethod") || str.equals("com.sohu.inputmethod.sogou.xiaomi")) ? false : true;
    }

    /**
     * Keeps scales within 55 to 100 inclusive: 30 becomes 55, 120 becomes 100 and 72 is unchanged.
     */
    public static int clampScale(int i) {
        return Math.max(55, Math.min(100, i));
    }

    public static boolean isValidComponent(String str) {
        return "@inner".equals(str) || (!packageOf(str).isEmpty() && !str.startsWith("com.miui.securityinputmethod/"));
    }

    /**
     * Defaults: enabled true, empty input method, user -1 (which makes shouldCover false), and
     * scales of 72 and 78 passed through clampScale.
     */
    public static CoverInputMethodConfig fromPreferences(final SharedPreferences preferences) {
        boolean enabled = preferences.getBoolean("enabled", true);
        String inputMethod = preferences.getString("cover_input_method", "");
        int userId = preferences.getInt("cover_input_method_user", -1);
        Set fitServices = readFitServices(preferences);
        int wideScale = clampScale(preferences.getInt("cover_input_method_wide_scale", 72));
        int sideScale = clampScale(preferences.getInt("cover_input_method_side_scale", 78));
        CoverInputMethodConfig config = new CoverInputMethodConfig();
        config.enabled = enabled;
        config.inputMethod = inputMethod;
        config.userId = userId;
        config.fitServices = fitServices;
        config.wideScale = wideScale;
        config.sideScale = sideScale;
        return config;
    }

    /**
     * The set key wins whenever it exists, even if it is empty. The single-string legacy key is
     * read only when the set key is absent. Invalid entries are dropped, insertion order is kept,
     * and the result is unmodifiable.
     */
    public static Set readFitServices(SharedPreferences preferences) {
        final var stored = preferences.getStringSet("cover_input_method_fit_services", null);
        final var services = new LinkedHashSet<String>();
        if (stored != null) {
            for (final var item : stored) {
                if (isFitServiceEntry(item)) services.add(item);
            }
        } else {
            final var legacy = preferences.getString("cover_input_method_fit_service", "");
            if (isFitServiceEntry(legacy)) services.add(legacy);
        }
        return services.isEmpty() ? Collections.emptySet() : Collections.unmodifiableSet(services);
    }

    public static String packageOf(String str) {
        // 47 is the '/' character. The slash must not be first or last: "a/b" gives "a", while
        // "/b", "a/" and null each give "".
        int index = str == null ? -1 : str.indexOf(47);
        return index > 0 && index != str.length() - 1 ? str.substring(0, index) : "";
    }

    public final boolean shouldCover(String str, int i) {
        if (!this.enabled || this.userId < 0 || this.userId != i || !isFitServiceEntry(str) || !this.fitServices.contains(str)) {
            return false;
        }
        return this.inputMethod == null || this.inputMethod.isEmpty() || "@inner".equals(this.inputMethod) || str.equals(this.inputMethod);
    }
}

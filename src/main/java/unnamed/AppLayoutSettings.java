package unnamed;

import android.content.SharedPreferences;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

/**
 * Layout settings inside one listed outer app's own process. When the module is enabled and the
 * app is among hide_outer_apps, its dedicated cover layout is turned off: MIUI's flip-device query
 * (miui.util.MiuiMultiDisplayTypeInfo.isFlipDevice) answers false in this app, so it keeps its
 * regular layout on the cover. Reflection failures are rethrown unchecked; the caller then keeps
 * the stock layout.
 */
public final class AppLayoutSettings {
    public final OuterApp app;

    public AppLayoutSettings(OuterApp app) {
        this.app = app;
    }

    public void install(XposedInterface module, ClassLoader classLoader, SharedPreferences preferences) {
        Set<String> hidden = preferences.getStringSet("hide_outer_apps", Collections.<String>emptySet());
        if (!preferences.getBoolean("enabled", true) || hidden == null || !hidden.contains(app.packageName)) {
            return;
        }
        try {
            // Guess: the first commit names no member of the outer apps; this flip-device query is
            // not in it.
            Class<?> displayType = classLoader.loadClass("miui.util.MiuiMultiDisplayTypeInfo");
            Method isFlipDevice = displayType.getDeclaredMethod("isFlipDevice");
            module.hook(isFlipDevice).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(chain -> Boolean.FALSE);
        } catch (ReflectiveOperationException error) {
            throw new IllegalStateException("No flip-device query in " + app.packageName, error);
        }
    }
}

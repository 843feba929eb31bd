package unnamed;

import com.belvenix.module.NativeModule;

/**
 * The flip home's recents hooks, as NativeModule installs and reaches them: the task-card
 * long-press menu (recents) and the forced recents layout style (overview). Each field stays null
 * when its hook could not be installed, and each hook installs on its own, so one missing host
 * member does not take the other down.
 */
public final class StringUtils {
    public static volatile TaskLongPressHook recents;
    public static volatile RecentsStyleHooker overview;

    public static void install(NativeModule module, ClassLoader loader) {
        // The constructors rethrow reflective failures unchecked, so every exception is caught.
        try {
            recents = new TaskLongPressHook(module, loader);
        } catch (Exception | LinkageError error) {
            NativeModule.warning("Recents card long-press menu unavailable; native cards retained", error);
        }
        try {
            overview = new RecentsStyleHooker(module, loader);
        } catch (Exception | LinkageError error) {
            NativeModule.warning("Recents layout style unavailable; native style retained", error);
        }
    }
}

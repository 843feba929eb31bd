/*
 * Installs a window-manager hook that controls a bottom guard overlay, with an optional per-app
 * bottom-inset exemption. The constructor first looks up, by reflection, every framework field and
 * method it needs. It then reads the remote preference store and registers a change listener. Next
 * it hooks prepareSurfaceLocked with AntiMistakeTouchHook, which receives this instance plus the
 * handles for the window, its attributes, the owning package, the keyguard state, the display
 * bounds and the alpha. A second hook, on a size-compat service, is installed only if that service
 * and its members resolve; if they don't, the failure is just logged.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.view.SurfaceControl;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class BottomGuardHook {
    /**
     * Equals the master "enabled" key (default true) ANDed with "hide_cover_bottom_guard" (default
     * false), so the guard stays off until that option is set. It is volatile so that writes made
     * on other threads are seen without locking.
     */
    public volatile boolean enabled;
    public final SharedPreferences prefs;
    // Preferences hold change listeners only weakly, so the hook keeps this one reachable.
    private SettingsChangeListener preferenceListener;

    /**
     * All required reflective lookups run before the listener or any hook is registered, so a
     * missing framework member throws before anything is installed.
     */
    public BottomGuardHook(NativeModule module, ClassLoader loader) throws ReflectiveOperationException {
        try {
            Class<?> windowStateAnimatorClass = loader.loadClass("com.android.server.wm.WindowStateAnimator");
            Class<?> windowStateClass = loader.loadClass("com.android.server.wm.WindowState");
            Field window = windowStateAnimatorClass.getDeclaredField("mWin");
            window.setAccessible(true);
            Field alpha = windowStateAnimatorClass.getDeclaredField("mAlpha");
            alpha.setAccessible(true);
            Field policy = windowStateAnimatorClass.getDeclaredField("mPolicy");
            policy.setAccessible(true);
            Field attrs = windowStateClass.getDeclaredField("mAttrs");
            attrs.setAccessible(true);
            Method prepareSurfaceLocked = windowStateAnimatorClass.getDeclaredMethod("prepareSurfaceLocked", SurfaceControl.Transaction.class);
            Method getOwningPackage = windowStateClass.getDeclaredMethod("getOwningPackage");
            getOwningPackage.setAccessible(true);
            // getMethod searches public methods, including inherited ones, on the declared type of
            // mPolicy, so the concrete policy class is never named.
            Method isKeyguardLocked = policy.getType().getMethod("isKeyguardLocked");
            // getDeclaredMethod only finds members declared on that exact class, so each method is
            // looked up on the class that declares it.
            Method getDisplayContent = loader.loadClass("com.android.server.wm.WindowContainer").getDeclaredMethod("getDisplayContent");
            getDisplayContent.setAccessible(true);
            Method getConfiguration = loader.loadClass("com.android.server.wm.ConfigurationContainer").getDeclaredMethod("getConfiguration");
            getConfiguration.setAccessible(true);
            // Together with getDisplayContent, getConfiguration and getBounds, this field forms
            // the path window → display content → configuration → window configuration → bounds.
            Field windowConfiguration = Configuration.class.getDeclaredField("windowConfiguration");
            windowConfiguration.setAccessible(true);
            Method getBounds = windowConfiguration.getType().getDeclaredMethod("getBounds");
            getBounds.setAccessible(true);

            // The listener (SettingsChangeListener kind 3) recomputes enabled only when one of the
            // two keys changes, or all are cleared.
            SharedPreferences remote = module.getRemotePreferences("belvenix_controls");
            this.prefs = remote;
            SettingsChangeListener listener = preferenceListener = new SettingsChangeListener(3);
            listener.owner = this;
            remote.registerOnSharedPreferenceChangeListener(listener);
            // Example: enabled=true with hide_cover_bottom_guard unset gives true && false, so the
            // result is false.
            enabled = remote.getBoolean("enabled", true) && remote.getBoolean("hide_cover_bottom_guard", false);

            // The protective exception mode keeps an error thrown inside the interceptor from
            // propagating into the hooked framework method.
            module.hook(prepareSurfaceLocked)
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(new AntiMistakeTouchHook(this, window, attrs, getDisplayContent, getBounds, windowConfiguration, getConfiguration, getOwningPackage, isKeyguardLocked, policy, alpha));

            // This lookup sits in its own try block, so a missing service class or member only
            // logs a message and leaves the surface hook installed.
            try {
                Class<?> sizeService = loader.loadClass("com.android.server.wm.MiuiSizeCompatService");
                Method skipBottom = sizeService.getDeclaredMethod(
                        "getSkipBottomInsetsActivities", String.class);
                Field context = sizeService.getDeclaredField("mContext");
                context.setAccessible(true);
                Method packageInfo = PackageManager.class.getDeclaredMethod(
                        "getPackageInfoAsUser",
                        String.class, int.class, int.class);
                skipBottom.setAccessible(true);
                packageInfo.setAccessible(true);
                module.hook(skipBottom)
                        .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                        .intercept(new BottomInsetExemptionHook(this, context, packageInfo));
                NativeModule.info("Native app bottom exemption available; restart affected apps after toggling");
            } catch (ReflectiveOperationException e) {
                NativeModule.info("Native app bottom exemption unavailable; launcher overlay policy remains active");
            }
            NativeModule.info("Bottom guard rendering policy v130 installed; exact inert launcher overlay");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any failure, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown with its own
        // type. T is inferred as an unchecked type at the call site, so no checked exception needs
        // declaring.
        throw (T) thrown;
    }
}

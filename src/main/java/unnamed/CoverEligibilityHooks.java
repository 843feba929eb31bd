/*
 * Installs Xposed hooks in the window-manager server on classes resolved through the given class
 * loader. Four ApplicationCompatManager property queries are each intercepted by a HookDispatcher3
 * that receives this object and the hooked Method. Two AppCompatTask interception-cache methods
 * are handled by SwitchHooker instances that also receive this object. The unrestrictCoverApps
 * flag is seeded from the "belvenix_controls" remote preferences, and a SettingsChangeListener
 * owned by this object is registered on them. The constructor hooks the property queries before
 * trying the interception hooks; if the interception hooks fail, this is logged and the property
 * hooks stay in place.
 */
package unnamed;

import android.content.ComponentName;
import android.content.SharedPreferences;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Method;

public final class CoverEligibilityHooks {
    public final SharedPreferences prefs;
    // Preferences hold change listeners only weakly, so the hook keeps this one reachable.
    private SettingsChangeListener preferenceListener;

    /**
     * Volatile so that a write made on one thread is seen by reads on other threads. Its starting
     * value is true only when "enabled" (default true) and "unrestrict_cover_apps" (default false)
     * are both set.
     */
    public volatile boolean unrestrictCoverApps;

    public CoverEligibilityHooks(NativeModule module, ClassLoader loader) throws ReflectiveOperationException {
        // All four lookups finish before any hook is placed. A missing class or method therefore
        // throws out of the constructor with nothing hooked and no listener registered.
        final var integer = loader.loadClass("com.android.server.wm.ApplicationCompatManager");
        final Method[] methods = {
            integer.getDeclaredMethod("getPropertyIntByApplication", String.class, String.class),
            integer.getDeclaredMethod(
                "getPropertyIntByActivity", String.class, ComponentName.class),
            integer.getDeclaredMethod("hasPropertyByApplication", String.class, String.class),
            integer.getDeclaredMethod("hasPropertyByActivity", String.class, ComponentName.class)
        };

        this.prefs = module.getRemotePreferences("belvenix_controls");
        this.unrestrictCoverApps =
            this.prefs.getBoolean("enabled", true) && this.prefs.getBoolean("unrestrict_cover_apps", false);
        // The listener is stored in a field before it is registered, so this object keeps it
        // reachable.
        final var listener = preferenceListener = new SettingsChangeListener(2);
        listener.owner = this;
        this.prefs.registerOnSharedPreferenceChangeListener(listener);
        // Each query gets its own dispatcher, and the hooked Method is passed as extra, so one
        // dispatcher type can tell which of the four calls it is handling.
        for (final var method : methods) {
            final var builder = module.hook(method)
                .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE);
            final var dispatcher = new HookDispatcher3(5);
            dispatcher.target = this;
            dispatcher.extra = method;
            builder.intercept(dispatcher);
        }
        // Only ReflectiveOperationException is caught here, so the property hooks above survive a
        // missing interception contract.
        try {
            installInterceptionHooks(module, loader);
        } catch (final ReflectiveOperationException throwable) {
            NativeModule.warning(
                "Cover eligibility cache contract unavailable; property queries remain installed", throwable);
        }
        NativeModule.info("Cover eligibility v159 installed: integer 5/1 and app/activity presence queries");
    }

    /**
     * Resolves three AppCompatTask methods, ContinuityPolicyService.notifyActivityIntercept and
     * the single snapshot-start method on InterceptActivityController. It then deoptimizes three
     * of them and hooks the key check and the interception setter. Any failed lookup or
     * deoptimization throws before either hook is placed.
     */
    public final void installInterceptionHooks(NativeModule module, ClassLoader loader) throws ReflectiveOperationException {
        final var task = loader.loadClass("com.android.server.wm.AppCompatTask");
        final var hasKey = task.getDeclaredMethod("hasActivityInterceptionKey", String.class);
        final var setInterception =
            task.getDeclaredMethod("setActivityInterception", String.class, boolean.class);
        final var isInterception =
            task.getDeclaredMethod("isActivityInterception", String.class);
        final var notifyIntercept = loader.loadClass("com.android.server.wm.ContinuityPolicyService")
            .getDeclaredMethod("notifyActivityIntercept", task, ComponentName.class);
        // The method is found by name rather than by signature. Exactly one boolean-returning
        // match is accepted: a second match, or a non-boolean return, throws as ambiguous.
        Method snapshotStart = null;
        for (final var method : loader.loadClass("com.android.server.wm.InterceptActivityController").getDeclaredMethods()) {
            if (!"startActivityInnerBlockedWithSnapShot".equals(method.getName())) continue;
            if (snapshotStart != null || method.getReturnType() != boolean.class) {
                throw new NoSuchMethodException("Ambiguous startActivityInnerBlockedWithSnapShot contract");
            }
            snapshotStart = method;
        }
        if (snapshotStart == null) {
            throw new NoSuchMethodException("startActivityInnerBlockedWithSnapShot");
        }

        // These three methods are deoptimized rather than hooked, so that calls they make are not
        // inlined past hooks. A false result aborts with an exception.
        for (final var method : new Method[] {snapshotStart, isInterception, notifyIntercept}) {
            if (!module.deoptimize(method)) {
                throw new ReflectiveOperationException("Cannot deoptimize " + method.getName());
            }
        }
        final var hasKeyBuilder = module.hook(hasKey)
            .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE);
        // Kind 0 handles hasActivityInterceptionKey, and kind 1 below handles
        // setActivityInterception. Both read settings through config.
        final var hasKeyHooker = new SwitchHooker(0);
        hasKeyHooker.config = this;
        hasKeyBuilder.intercept(hasKeyHooker);
        final var setInterceptionBuilder = module.hook(setInterception)
            .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE);
        final var setInterceptionHooker = new SwitchHooker(1);
        setInterceptionHooker.config = this;
        setInterceptionBuilder.intercept(setInterceptionHooker);
        NativeModule.info("Cover eligibility: interception cache bypass and temporary-write suppression installed");
    }

}

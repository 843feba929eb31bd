/*
 * Installs libxposed hooks on SystemUI's notification container inset handling and lets callers
 * ask tracked views to reapply their insets. installInsetHooks loads the listener and container
 * classes through the given loader and hooks WindowInsets.getDisplayCutout. It then attempts to
 * deoptimize the listener's onApplyWindowInsets and hooks that method with an interceptor bound to
 * the container class. Any failure, checked or not, is rethrown unchanged through
 * rethrowUnchecked.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class InsetsHooks {
    /**
     * Views are held weakly as keys; requestInsetsReapply asks each one still reachable to reapply
     * its insets.
     */
    public static final WeakHashMap attachedViews = new WeakHashMap();
    public static final WeakHashMap pendingViews = new WeakHashMap();
    public static final ThreadLocal threadState = new ThreadLocal();

    public static void installInsetHooks(NativeModule module, ClassLoader loader) {
        try {
            Class<?> listenerClass = loader.loadClass("com.android.systemui.statusbar.notification.stack.ui.view.SharedNotificationContainerInjector$insetListener$1");
            Class<?> containerClass = loader.loadClass("com.android.systemui.statusbar.notification.stack.ui.view.SharedNotificationContainer");
            Class[] paramTypes = { View.class, WindowInsets.class };
            Method onApplyInsets = listenerClass.getDeclaredMethod("onApplyWindowInsets", paramTypes);
            Object api = module;
            XposedModule xposedModule = (XposedModule) api;

            Method getDisplayCutout = WindowInsets.class.getDeclaredMethod("getDisplayCutout", new Class[0]);
            HookDispatcher cutoutHook = new HookDispatcher(5);
            xposedModule.hook(getDisplayCutout).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(cutoutHook);

            // A failed deoptimization is only logged, and the hook is still installed afterwards.
            boolean deoptOk = xposedModule.deoptimize(onApplyInsets);
            if (!deoptOk) {
                Logger.warn("Notification inset listener deoptimization unavailable");
            }
            ViewHookInterceptor insetHook = new ViewHookInterceptor(2);
            insetHook.target = containerClass;
            // The fence orders the target write before the interceptor is handed to the hook
            // framework.
            VarHandle.storeStoreFence();
            xposedModule.hook(onApplyInsets).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(insetHook);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static void requestInsetsReapply() {
        // Copies the keys first, so views collected or added during the loop do not disturb
        // iteration.
        ArrayList<Object> views = new ArrayList<Object>(attachedViews.keySet());
        for (Object view : views) {
            View target = (View) view;
            target.requestApplyInsets();
        }
    }

    /**
     * Throws the given Throwable under an inferred unchecked type, so checked exceptions pass
     * through without wrapping. It never returns; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    public static void install(NativeModule module, ClassLoader loader) throws ReflectiveOperationException {
        // NativeModule's entry for the cover notification layout: installInsetHooks, with the
        // reflective failures it rethrows declared so the caller can catch them.
        installInsetHooks(module, loader);
    }
}

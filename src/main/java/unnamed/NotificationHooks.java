/*
 * Installs libxposed hooks into SystemUI's notification panel, its heads-up touch helper and the
 * control center, and checks whether a view sits visibly on an unlocked landscape cover display.
 * Each install method loads its target classes through the given class loader and resolves private
 * fields and methods reflectively. It then fills hooker objects with those members, fences the
 * stores and registers each hooker in PROTECTIVE exception mode. Hookers built in one call are
 * handed the same FontLoadTask instances, which is the state they share, and reflective failures
 * are rethrown unchanged.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

abstract public class NotificationHooks {
    /**
     * The checks run left to right and stop at the first false, so getDisplay is only reached for
     * an attached view; a null or detached view returns false.
     */
    public static boolean isViewVisible(View v) {
        return v != null && v.isAttachedToWindow() && CoverViewUtils.isLandscapeCover(v) &&
                v.getDisplay().getState() == Display.STATE_ON &&
                !v.getContext().getSystemService(KeyguardManager.class).isKeyguardLocked();
    }

    /**
     * Looks only at fields declared by clazz itself, not inherited ones, and throws
     * NoSuchFieldException if the name is absent.
     */
    public static Field getAccessibleField(Class<?> clazz, String name) throws NoSuchFieldException {
        var field = clazz.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static void hookNotificationPanel(NativeModule module, ClassLoader cl) {
        try {
            var clsNotificationPanel = cl.loadClass("com.android.systemui.shade.NotificationPanelViewController");
            var clsTouchHandler = cl.loadClass("com.android.systemui.shade.NotificationPanelViewController$TouchHandler");
            Class<?> clsNotificationPanelInsetsListener = null;
            // The synthetic lambda index differs between SystemUI builds
            for (var s : new String[]{"17", "7"}) {
                // A candidate is taken only if it is an insets listener whose captured f$0 field
                // holds the panel controller, so an unrelated lambda at the same index is passed
                // over; a missing class or field just moves on to the next index.
                String objNotificationPanelInsetsListener = "com.android.systemui.shade.NotificationPanelViewController$$ExternalSyntheticLambda" + s;
                try {
                    var candidate = cl.loadClass(objNotificationPanelInsetsListener);
                    if (View.OnApplyWindowInsetsListener.class.isAssignableFrom(candidate) &&
                            candidate.getDeclaredField("f$0").getType() == clsNotificationPanel) {
                        clsNotificationPanelInsetsListener = candidate;
                        break;
                    }
                } catch (ClassNotFoundException | NoSuchFieldException ignored) {
                }
            }
            // Neither index matched, so the hooks cannot attach; the exception reaches the outer
            // catch and is rethrown.
            if (clsNotificationPanelInsetsListener == null) {
                throw new NoSuchMethodException("Notification panel inset listener");
            }
            var fieldMView = getAccessibleField(clsNotificationPanel, "mView");
            var fieldThis0 = getAccessibleField(clsTouchHandler, "this$0");
            var fieldSelf = clsNotificationPanelInsetsListener.getDeclaredField("f$0");
            fieldSelf.setAccessible(true);
            var methodOnInsets = clsNotificationPanelInsetsListener.getDeclaredMethod("onApplyWindowInsets", View.class, WindowInsets.class);

            var methodOnTouch = clsTouchHandler.getDeclaredMethod("onTouch", View.class, MotionEvent.class);
            var methodOnTouchEvent = clsTouchHandler.getDeclaredMethod("onTouchEvent", MotionEvent.class);
            var methodIsTinyScreenLandscape = cl.loadClass("com.miui.utils.configs.MiuiConfigs").getDeclaredMethod("isTinyScreenLandscape", Context.class);
            var clsHeadsUpTouchHelper = cl.loadClass("com.android.systemui.statusbar.notification.headsup.HeadsUpTouchHelper");
            var methodOnInterceptTouchEvent = clsHeadsUpTouchHelper.getDeclaredMethod("onInterceptTouchEvent", MotionEvent.class);

            // state1 is shared by the tiny-screen hook and the insets and onTouch hooks; state2 is
            // shared by the tiny-screen hook, the onTouchEvent hook and the heads-up intercept
            // hook.
            var state1 = new FontLoadTask(10);
            var state2 = new FontLoadTask(10);

            var tinyScreenHooker = new HookDispatcher3(9);
            tinyScreenHooker.target = state1;
            tinyScreenHooker.extra = state2;
            // The store-store fence orders the field writes above before the hooker is handed to
            // the framework, so a thread that sees the hooker also sees its fields set.
            VarHandle.storeStoreFence();
            module.hook(methodIsTinyScreenLandscape).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(tinyScreenHooker);

            // Each FieldChainHooker gets the controller's mView field as outer and, as inner, the
            // field leading back to the controller: f$0 on the insets lambda, this$0 on the touch
            // handler.
            var insetsHooker = new FieldChainHooker(0);
            insetsHooker.outerField = fieldMView;
            insetsHooker.innerField = fieldSelf;
            insetsHooker.delegate = state1;
            VarHandle.storeStoreFence();
            module.hook(methodOnInsets).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(insetsHooker);

            var touchHooker = new FieldChainHooker(1);
            touchHooker.outerField = fieldMView;
            touchHooker.innerField = fieldThis0;
            touchHooker.delegate = state1;
            VarHandle.storeStoreFence();
            module.hook(methodOnTouch).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(touchHooker);

            var touchEventHooker = new FieldChainHooker(2);
            touchEventHooker.outerField = fieldMView;
            touchEventHooker.innerField = fieldThis0;
            touchEventHooker.delegate = state2;
            VarHandle.storeStoreFence();
            module.hook(methodOnTouchEvent).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(touchEventHooker);

            var interceptHooker = new StateFlagHooker(0);
            interceptHooker.state = state2;
            VarHandle.storeStoreFence();
            module.hook(methodOnInterceptTouchEvent).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(interceptHooker);

            // Deoptimizing the hooked methods keeps compiled callers that inlined them from
            // bypassing the hooks.
            for (var method : new Method[]{
                    methodOnInsets,
                    methodOnTouch,
                    methodOnTouchEvent,
                    methodOnInterceptTouchEvent
            }) {
                module.deoptimize(method);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Holds the class loaders whose control center is already hooked; weak keys let a discarded
     * loader be collected instead of being pinned by this set.
     */
    public static final Set<ClassLoader> hookedLoaders = Collections.newSetFromMap(new WeakHashMap<>());

    public static void hookControlCenter(XposedInterface xi, ClassLoader cl) {
        try {
            // A loader seen before returns at once, so repeated calls for the same loader do not
            // hook twice.
            if (hookedLoaders.contains(cl)) return;

            var clsControlView = cl.loadClass("miui.systemui.controlcenter.windowview.ControlCenterWindowViewController");
            var clsExpandController = cl.loadClass("miui.systemui.controlcenter.windowview.ControlCenterExpandController");
            var methodOnCreate = clsControlView.getDeclaredMethod("onConfigurationChanged", Configuration.class);
            var methodGetView = clsControlView.getMethod("getView");
            var methodUpdateResources = clsControlView.getDeclaredMethod("updateResources");
            var methodGetExpandController = clsControlView.getMethod("getExpandController");
            // The hidePanel$default lookup must list its exact parameter types: the controller
            // itself, two booleans, an int and an Object.
            var methodHidePanel = clsExpandController.getDeclaredMethod("hidePanel$default", clsExpandController, boolean.class, boolean.class, int.class, Object.class);

            var configurationField = clsControlView.getDeclaredField("configuration");
            configurationField.setAccessible(true);

            // One state object is shared by the configuration, hidePanel and updateResources
            // hookers.
            var state = new FontLoadTask(10);

            var configHooker = new ConfigChangeHooker(4);
            configHooker.configurationField = configurationField;
            configHooker.state = state;
            configHooker.getViewMethod = methodGetView;
            configHooker.getExpandControllerMethod = methodGetExpandController;
            VarHandle.storeStoreFence();
            xi.hook(methodOnCreate).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(configHooker);

            var hidePanelHooker = new StateFlagHooker(1);
            hidePanelHooker.state = state;
            VarHandle.storeStoreFence();
            xi.hook(methodHidePanel).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(hidePanelHooker);

            var updateResourcesHooker = new StateFlagHooker(2);
            updateResourcesHooker.state = state;
            VarHandle.storeStoreFence();
            xi.hook(methodUpdateResources).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(updateResourcesHooker);

            xi.deoptimize(methodOnCreate);
            // The loader is recorded only after every hook is in place, so a failure part-way
            // leaves it unrecorded and a later call tries again.
            hookedLoaders.add(cl);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates as is; the
        // method never returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }

    public static void install(NativeModule module, ClassLoader cl) throws ReflectiveOperationException {
        // NativeModule's entry for the cover landscape notification interaction:
        // hookNotificationPanel, with the reflective failures it rethrows declared so the caller
        // can catch them.
        hookNotificationPanel(module, cl);
    }
}

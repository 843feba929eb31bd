package unnamed;

import android.view.View;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The cover control-center long press: once the host view is inflated, MultiHook kind 1 puts a
 * CoverLongPressListener in place of the view's own long-click listener. On the cover, with the
 * main panel in its normal mode and no secondary panel routing, the press goes to the view's
 * overlay manager; otherwise to the view's own listener body.
 *
 * Guess: the first commit names no member of the long-pressed view. It is taken to be the
 * control-center window view, the one whose getSecondaryPanelRouter ControlCenterRotationFixer
 * reads; its onFinishInflate, its field of the main panel's mode type (MainPanelController.getMode,
 * NORMAL), its overlayManager field with onLongClick(View), and its own long-click body (the one
 * static boolean method taking the view and a View) are guesses. The router's getRoutingState and
 * ROUTING_STATE_IDLE are the first commit's.
 */
public final class CoverLongPressHooks {
    /** Weak keys let a hooked view class be unloaded; a class already here is not hooked again. */
    public static final Set<Class<?>> hookedViews = Collections.newSetFromMap(new WeakHashMap<>());

    private CoverLongPressHooks() {
    }

    public static void install(NativeModule module, ClassLoader classLoader) throws ReflectiveOperationException {
        Class<?> view = classLoader.loadClass("miui.systemui.controlcenter.windowview.ControlCenterWindowViewImpl");
        if (hookedViews.contains(view)) {
            return;
        }
        Class<?> modeType = classLoader.loadClass("miui.systemui.controlcenter.panel.main.MainPanelController")
                .getMethod("getMode").getReturnType();
        Method router = view.getDeclaredMethod("getSecondaryPanelRouter");
        router.setAccessible(true);
        Field idle = router.getReturnType().getDeclaredField("ROUTING_STATE_IDLE");
        idle.setAccessible(true);
        Field overlay = view.getDeclaredField("overlayManager");
        overlay.setAccessible(true);
        MultiHook hook = new MultiHook(1);
        hook.configField = declaredField(view, modeType);
        hook.context = modeType.getField("NORMAL").get(null);
        hook.helper = router;
        hook.windowMethod = router.getReturnType().getMethod("getRoutingState");
        // Boxed by Integer.valueOf like getRoutingState's result, so the listener's identity check
        // holds for the small state values.
        hook.getterA = idle.get(null);
        hook.getterB = overlay;
        hook.holder = overlay.getType().getMethod("onLongClick", View.class);
        hook.fieldsCache = ownLongClick(view);
        VarHandle.storeStoreFence();
        ((XposedModule) module).hook(view.getDeclaredMethod("onFinishInflate"))
                .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(hook);
        hookedViews.add(view);
        Logger.info("Cover control-center long press installed");
    }

    /** The view's one instance field of the given type, made accessible. */
    private static Field declaredField(Class<?> owner, Class<?> type) throws NoSuchFieldException {
        for (Field field : owner.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                field.setAccessible(true);
                return field;
            }
        }
        throw new NoSuchFieldException(owner.getName() + " keeps no " + type.getName());
    }

    /** The view's own long-click body: its one static boolean method taking the view and a View. */
    private static Method ownLongClick(Class<?> view) throws NoSuchMethodException {
        Method found = null;
        for (Method method : view.getDeclaredMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (Modifier.isStatic(method.getModifiers()) && method.getReturnType() == boolean.class
                    && types.length == 2 && types[0] == view && types[1] == View.class) {
                if (found != null) {
                    throw new NoSuchMethodException("Several long-click bodies in " + view.getName());
                }
                found = method;
            }
        }
        if (found == null) {
            throw new NoSuchMethodException("No long-click body in " + view.getName());
        }
        found.setAccessible(true);
        return found;
    }
}

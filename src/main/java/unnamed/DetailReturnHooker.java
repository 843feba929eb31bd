/*
 * Installs a hook on SecondaryPanelRouter's performComplete method, at most once for each class
 * loader where it succeeds. installHook resolves the router, detail panel controller and main
 * panel animation controller classes by reflection and reads the router's static routing and idle
 * state numbers. It hands those numbers and the reflected fields and methods to a
 * PanelVisibilityHook, which becomes the interceptor. hookedLoaders records each loader whose hook
 * went in, so later calls for that loader return at once. Any failure, checked or not, leaves the
 * loader unrecorded and reaches the caller unwrapped.
 */
package unnamed;

import android.view.View;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class DetailReturnHooker {
    /**
     * Backed by a WeakHashMap, so each loader is held weakly and drops out of the set once nothing
     * else reaches it; this record does not keep it alive.
     */
    public static final Set<ClassLoader> hookedLoaders =
            Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * mod must be an XposedModule, because the hook builder is obtained through that cast; any
     * other NativeModule throws ClassCastException, which is rethrown like every other failure.
     */
    public static void installHook(NativeModule mod, ClassLoader cl) {
        if (hookedLoaders.contains(cl)) {
            return;
        }
        try {
            Class<?> secondaryPanelRouterClass =
                    cl.loadClass(
                            "miui.systemui.controlcenter.panel.SecondaryPanelRouter");
            Class<?> detailPanelControllerClass =
                    cl.loadClass(
                            "miui.systemui.controlcenter.panel.secondary.detail.DetailPanelController");
            Class<?> mainPanelAnimControllerClass =
                    cl.loadClass(
                            "miui.systemui.controlcenter.panel.main.MainPanelAnimController");

            Method performCompleteMethod =
                    secondaryPanelRouterClass.getDeclaredMethod("performComplete");
            Method getRoutingStateMethod = secondaryPanelRouterClass.getMethod("getRoutingState");
            Field routingStateRoutingField =
                    secondaryPanelRouterClass.getDeclaredField("ROUTING_STATE_ROUTING");
            routingStateRoutingField.setAccessible(true);
            // The field is static, so getInt takes null. The constant is read once here and copied
            // into the hook, so later changes to the field are not seen.
            int routingStateRoutingVal = routingStateRoutingField.getInt(null);

            Field routingStateIdleField =
                    secondaryPanelRouterClass.getDeclaredField("ROUTING_STATE_IDLE");
            routingStateIdleField.setAccessible(true);
            int secondaryPanelRouterIdle = routingStateIdleField.getInt(null);

            Field currentPanelFieldInSpr = secondaryPanelRouterClass.getDeclaredField("current");
            currentPanelFieldInSpr.setAccessible(true);
            Field mainPanelAnimControllerField =
                    secondaryPanelRouterClass.getDeclaredField("mainPanelAnimController");
            mainPanelAnimControllerField.setAccessible(true);
            Field mainPanelContainerField =
                    mainPanelAnimControllerClass.getDeclaredField("mainPanelContainer");
            mainPanelContainerField.setAccessible(true);
            Field blurUtilsField = mainPanelAnimControllerClass.getDeclaredField("blurUtilsExt");
            blurUtilsField.setAccessible(true);
            Method mainPanelContainerGetView = mainPanelAnimControllerClass.getMethod("getView");
            // Looked up on the declared type of blurUtilsExt with a View and a primitive float
            // parameter; getMethod only finds it if it is public on that type.
            Method applyAlphaScaleMethod =
                    blurUtilsField.getType().getMethod("applyAlphaScale", View.class, Float.TYPE);

            XposedInterface.HookBuilder builder =
                    ((XposedModule) mod)
                            .hook(performCompleteMethod)
                            .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE);
            PanelVisibilityHook hook = new PanelVisibilityHook();
            hook.panelClass = detailPanelControllerClass;
            hook.componentField = currentPanelFieldInSpr;
            hook.stateMethod = getRoutingStateMethod;
            hook.originalState = routingStateRoutingVal;
            hook.destinationState = secondaryPanelRouterIdle;
            hook.ownerField = mainPanelAnimControllerField;
            hook.targetsField = mainPanelContainerField;
            hook.positionMethod = mainPanelContainerGetView;
            hook.alternativeMethod = applyAlphaScaleMethod;
            hook.delegateField = blurUtilsField;
            // Orders the plain writes to the hook's fields before intercept makes the object
            // reachable from hooked calls.
            VarHandle.storeStoreFence();
            builder.intercept(hook);

            // Recorded only after intercept returns, so an exception anywhere earlier in the block
            // leaves the loader free for another attempt.
            hookedLoaders.add(cl);
            NativeModule.info(
                    "Cover detail return: native main-panel alpha/scale reconciled after completed"
                            + " routing");
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so the original Throwable is thrown unchanged and needs
     * no throws clause even when checked. The RuntimeException return type only lets callers write
     * throw before the call, so the compiler treats that branch as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

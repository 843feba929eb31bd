/*
 * Installs hooks on the keyguard tiny-panel controller so that the lock-screen camera shortcut
 * icon's show check, visibility update and attach callback pass through this module. install loads
 * the controller and camera view classes and makes the camera-view field, the update method and
 * the icon getter accessible. It then hooks canShowCameraIcon, updateCameraIconVisibility and
 * onViewAttachedToWindow. The two visibility hookers share this object through their owner field,
 * and the static instance is published only after all three hooks are in place.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceControl;
import android.view.View;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * 锁屏相机快捷图标的钩子安装；另含通过反射创建、隐藏和释放 SurfaceControl 的辅助方法。
 */
public final class CameraIconHook {
    /**
     * This is set as the last step of a successful install and stays null if any lookup or hook
     * step throws.
     */
    public static CameraIconHook instance;

    public Object surfaces;
    public Object cache;
    public Object cameraViewField;
    public Object updateMethod;
    public Object iconGetter;
    public Object reflectionCalls;

    /**
     * Any failure, such as a class, field or method missing on this system build, is rethrown
     * unchanged through sneakyThrow. Hooks installed before the failing step stay installed, and
     * later ones are not added.
     */
    public static void install(NativeModule module, ClassLoader loader) throws ReflectiveOperationException {
        try {
            CameraIconHook hook = new CameraIconHook();
            // cache is a WeakHashMap, so an entry disappears once its key is no longer strongly
            // reachable elsewhere.
            hook.surfaces = new Handler(Looper.getMainLooper());
            hook.cache = new WeakHashMap<>();
            // DispatchTask of kind 12 carries this hook as payload. The fence orders the payload
            // write before the task is stored in reflectionCalls.
            DispatchTask dispatchTask = new DispatchTask(12);
            dispatchTask.payload = hook;
            VarHandle.storeStoreFence();
            hook.reflectionCalls = dispatchTask;
            Class<?> panelControllerClass = loader.loadClass("com.android.keyguard.tinyPanel.TinyKeyguardPanelViewControllerImpl");
            Class<?> cameraViewClass = loader.loadClass("com.android.keyguard.widget.TinyCameraView");
            AccessibleObject cameraViewField = panelControllerClass.getDeclaredField("mTinyCameraView");
            hook.cameraViewField = cameraViewField;
            // Declared lookups can return non-public members. setAccessible lets the later
            // reflective reads and calls skip Java access checks.
            cameraViewField.setAccessible(true);
            Method updateMethod = panelControllerClass.getDeclaredMethod("updateCameraIconVisibility", new Class[0]);
            hook.updateMethod = updateMethod;
            updateMethod.setAccessible(true);
            AccessibleObject iconGetter = cameraViewClass.getDeclaredMethod("getCameraIconView", new Class[0]);
            hook.iconGetter = iconGetter;
            iconGetter.setAccessible(true);
            // This fence orders the stored reflective handles before the hookers that reach them
            // through owner are created and registered.
            VarHandle.storeStoreFence();
            // 两个被钩方法都在 updateCameraIconVisibility 的声明类上查找
            Class<?> declaringClass = updateMethod.getDeclaringClass();
            Method canShowMethod = declaringClass.getDeclaredMethod("canShowCameraIcon", new Class[0]);
            Method attachMethod = declaringClass.getDeclaredMethod("onViewAttachedToWindow", new Class[] { View.class });
            ((XposedModule) module).hook(canShowMethod).intercept(new HookDispatcher(2));
            // The canShowCameraIcon interceptor gets no reference to this hook. The update and
            // attach hookers share it as owner and differ only in their kind value, 0 or 1.
            XposedInterface.HookBuilder updateHook = ((XposedModule) module).hook(updateMethod);
            ViewVisibilityHooker updateHooker = new ViewVisibilityHooker(0);
            updateHooker.owner = hook;
            VarHandle.storeStoreFence();
            updateHook.intercept(updateHooker);
            XposedInterface.HookBuilder attachHook = ((XposedModule) module).hook(attachMethod);
            ViewVisibilityHooker attachHooker = new ViewVisibilityHooker(1);
            attachHooker.owner = hook;
            VarHandle.storeStoreFence();
            attachHook.intercept(attachHooker);
            // Publishing the instance last means other code never sees a partly installed hook.
            instance = hook;
            NativeModule.info("v6.87 cover keyguard camera shortcut policy installed; default native, icon touch follows visibility");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SurfaceControl createSurface(String name, SurfaceControl parent) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        BlurHelper helper = (BlurHelper) reflectionCalls;
        Object builder = ((Constructor) helper.superSaveModeField).newInstance(new Object[0]);
        ((Method) helper.supportLongClickMethod).invoke(builder, name);
        ((Method) helper.supportLongClickGetter).invoke(builder, parent);
        ((Method) helper.cachedMethod).invoke(builder, new Object[0]);
        SurfaceControl surface = (SurfaceControl) ((Method) helper.sliderGetter).invoke(builder, new Object[0]);
        ((ArrayList) surfaces).add(surface);
        return surface;
    }

    public void releaseSurfaces() {
        ArrayList list = (ArrayList) surfaces;
        for (int i = list.size() - 1; i >= 0; i--) ((SurfaceControl) list.get(i)).release();
    }

    public void hideSurfaces(SurfaceControl.Transaction tx) {
        SurfaceControl ctv = (SurfaceControl) updateMethod, dt = (SurfaceControl) cache, ml = (SurfaceControl) cameraViewField;
        if (ctv != null && ctv.isValid()) tx.setVisibility((SurfaceControl) updateMethod, false);
        if (dt != null && dt.isValid()) tx.setVisibility((SurfaceControl) cache, false).reparent((SurfaceControl) cache, null);
        if (ml != null && ml.isValid()) tx.setVisibility((SurfaceControl) cameraViewField, false).reparent((SurfaceControl) cameraViewField, null);
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves without wrapping. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

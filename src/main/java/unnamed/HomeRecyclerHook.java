/*
 * Resolves host members by reflection through the given loader and installs libxposed hooks whose
 * interceptors get this instance as shared state. The two constructors fill the same final fields
 * with different members: the first stores HomeRecyclerView lookups and hooks focus and touch
 * dispatch, and the second stores panel router, animation controller and blur members and hooks
 * onAnimUpdate and onConfigurationChanged. resolveHolder uses the second layout and caches a
 * FadeController per animation controller.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.ref.WeakReference;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class HomeRecyclerHook {
    public final Method isShortcutMenuShowMethod;
    /**
     * Typed AnnotatedElement so it can hold a Class from the first constructor or a Field from the
     * second.
     */
    public final AnnotatedElement editViewHolderClass;
    public final AnnotatedElement headerViewHolderClass;
    public final Field fragmentField;

    public final Method findChildViewUnderMethod;

    public final Method getChildViewHolderMethod;

    public final Method getScrollStateMethod;

    /**
     * Every reflective lookup finishes before the first hook call, so a missing class or member
     * throws and leaves no hook installed.
     */
    public HomeRecyclerHook(NativeModule module, ClassLoader loader) throws ReflectiveOperationException {
        try {
            Class<?> homeRecyclerViewClass = loader.loadClass("com.miui.fliphome.recyclerview.HomeRecyclerView");
            this.editViewHolderClass = loader.loadClass("com.miui.fliphome.adapter.FlipLauncherAdapter$EditViewHolder");
            this.headerViewHolderClass = loader.loadClass("com.miui.fliphome.adapter.FlipLauncherAdapter$HeaderViewHolder");
            this.fragmentField = homeRecyclerViewClass.getDeclaredField("mFlipLauncherFragment");
            this.fragmentField.setAccessible(true);
            this.isShortcutMenuShowMethod = this.fragmentField.getType().getMethod("isShortcutMenuShow");
            this.findChildViewUnderMethod = homeRecyclerViewClass.getMethod("findChildViewUnder", Float.TYPE, Float.TYPE);
            this.getChildViewHolderMethod = homeRecyclerViewClass.getMethod("getChildViewHolder", View.class);
            this.getScrollStateMethod = homeRecyclerViewClass.getMethod("getScrollState");
            Method dispatchTouchEventMethod = homeRecyclerViewClass.getDeclaredMethod("dispatchTouchEvent", MotionEvent.class);
            // Kind 0 intercepts dispatchWindowFocusChanged and kind 1 dispatchTouchEvent, and both
            // get this instance as hookState.
            DesktopDoubleTapLockHooker focusHooker = new DesktopDoubleTapLockHooker(0);
            focusHooker.hookState = this;
            ((XposedModule) module).hook(homeRecyclerViewClass.getDeclaredMethod("dispatchWindowFocusChanged", Boolean.TYPE)).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(focusHooker);
            DesktopDoubleTapLockHooker touchHooker = new DesktopDoubleTapLockHooker(1);
            touchHooker.hookState = this;
            ((XposedModule) module).hook(dispatchTouchEventMethod).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(touchHooker);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The caller supplies the class that declares getSecondaryPanelRouter, and that method's
     * return type must declare mainPanelAnimController.
     */
    public HomeRecyclerHook(NativeModule module, ClassLoader loader, Class clazz) {
        try {
            this.findChildViewUnderMethod = clazz.getDeclaredMethod("getSecondaryPanelRouter");
            this.findChildViewUnderMethod.setAccessible(true);
            Class cls = Float.TYPE;
            this.getScrollStateMethod = clazz.getMethod("setBlurBgRatio", cls);
            Field declaredField = this.findChildViewUnderMethod.getReturnType().getDeclaredField("mainPanelAnimController");
            declaredField.setAccessible(true);
            this.fragmentField = declaredField;
            Class<?> loadClass = loader.loadClass("miui.systemui.controlcenter.panel.main.MainPanelAnimController");
            Field declaredField2 = loadClass.getDeclaredField("mainPanelContainer");
            declaredField2.setAccessible(true);
            this.editViewHolderClass = declaredField2;
            Field declaredField3 = loadClass.getDeclaredField("blurUtilsExt");
            declaredField3.setAccessible(true);
            this.headerViewHolderClass = declaredField3;
            this.isShortcutMenuShowMethod = loadClass.getDeclaredMethod("onAnimUpdate", Boolean.TYPE);
            Method declaredMethod = loadClass.getDeclaredMethod("onConfigurationChanged", Integer.TYPE);
            this.getChildViewHolderMethod = declaredField3.getType().getMethod("applyAlphaScale", View.class, cls);
            Method[] methodArr = {this.isShortcutMenuShowMethod, declaredMethod};
            // Both hooked methods use interceptor kind 3, each with its own interceptor object
            // that points back here.
            for (int i = 0; i < 2; i++) {
                ViewHookInterceptor interceptor = new ViewHookInterceptor(3);
                interceptor.target = this;
                ((XposedModule) module).hook(methodArr[i]).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(interceptor);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Only fits the second constructor: the stored method is invoked on view with no arguments,
     * and fragmentField is read from the router it returns.
     */
    public FadeController resolveHolder(Object view) throws IllegalAccessException, InvocationTargetException {
        // 1. Получаем роутер панели
        Object invoke = findChildViewUnderMethod.invoke(view);

        // 2. Получаем внутренний объект через твою рефлексию
        Object fragmentObject = fragmentField.get(invoke);
        // A router without an animation controller yields null, and nothing is cached.
        if (fragmentObject == null) return null;

        // 3. Создаем новый контроллер и сохраняем его в кэш
        FadeController newController = new FadeController();
        newController.reflection = this;
        newController.viewRef = new WeakReference<>(view);
        newController.targetRef = new WeakReference<>(fragmentObject);

        // Each call builds a new controller and replaces any earlier entry under the same key.
        cache.put(fragmentObject, newController);
        return newController;
    }
    /**
     * Keys are held weakly, and the controller keeps only weak references to the view and the key,
     * so the cache does not keep either alive.
     */
    public final WeakHashMap cache = new WeakHashMap();

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

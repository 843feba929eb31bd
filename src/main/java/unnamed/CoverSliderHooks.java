/*
 * Installs Xposed hooks on a control-center class whose simple name the caller gives, at most once
 * per loaded class. The class's methods are found through a BlurHelper. Two of them are
 * deoptimized, and three are hooked: one with a HookDispatcher and two with HookDispatcher3
 * instances that each hold their own target method and the BlurHelper. A class goes into a weak
 * set only after all this succeeds. Any reflective, runtime or linkage failure is logged as a
 * warning and leaves the class unmarked.
 */
package unnamed;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CoverSliderHooks {
    /**
     * Weak keys let a class drop out of the set once it is no longer reachable; the set records
     * classes already hooked.
     */
    public static final Set<Class<?>> hookedClasses = Collections.newSetFromMap(new WeakHashMap<>());
    public static final WeakHashMap stateByObject = new WeakHashMap<>();
    public static final ThreadLocal currentCall = new ThreadLocal<>();

    public static void hookSliderLongPress(final NativeModule nativeModule, final ClassLoader classLoader, final String className, final String memberName) {
        final Set<Class<?>> hookedClasses = CoverSliderHooks.hookedClasses;
        try {
            final Class<?> loadClass = classLoader.loadClass("miui.systemui.controlcenter.panel.main.".concat(className));
            // Checked before any hooking, so a repeat call for the same class does nothing.
            if (!hookedClasses.contains(loadClass)) {
                final BlurHelper blurHelper = new BlurHelper(loadClass, memberName);
                // Both deoptimizations must succeed before any hook is installed; a false result
                // throws into the catch block below.
                if (!((XposedModule)nativeModule).deoptimize((Method)blurHelper.supportLongClickMethod) || !((XposedModule)nativeModule).deoptimize((Method)blurHelper.cachedMethod)) {
                    throw new ReflectiveOperationException("Cannot deoptimize native slider long press");
                }
                int i = 0;
                final HookDispatcher dispatcher = new HookDispatcher(7);
                ((XposedModule)nativeModule).hook((Method)blurHelper.supportLongClickGetter).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(dispatcher);
                // Both methods get the same hooker kind (12), each told its own target method.
                final Method[] array = {(Method)blurHelper.listeningSetter, (Method)blurHelper.superPowerModeHandler};
                while (i < 2) {
                    final Method method = array[i];
                    final XposedInterface.HookBuilder builder = ((XposedModule)nativeModule).hook(method).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE);
                    final HookDispatcher3 hooker = new HookDispatcher3(12);
                    hooker.target = method;
                    hooker.extra = blurHelper;
                    // The fence orders the field writes before the hooker is handed to the
                    // builder, so the fields are set when it is used.
                    VarHandle.storeStoreFence();
                    builder.intercept(hooker);
                    ++i;
                }
                // Added only after all three hooks are in place; a throw before this point leaves
                // the class out of the set.
                hookedClasses.add(loadClass);
                Logger.info("Cover slider long press: " + className);
            }
        }
        catch (final ReflectiveOperationException | RuntimeException | LinkageError cause) {
            Logger.warn("Cover slider long-press contract unavailable: ".concat(className), cause);
        }
    }
}

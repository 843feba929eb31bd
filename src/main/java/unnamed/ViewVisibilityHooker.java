/*
 * Hooker that runs after the hooked call returns and works on state held by owner. Kind 0 finds an
 * icon view on the hooked object through owner's reflective field and getter. It hides or restores
 * that view according to the module config and keeps the saved visibility per object in owner's
 * weak map. Any other kind invokes owner's updateMethod on the same object. Every exception thrown
 * inside, checked or not, is rethrown unchanged.
 */
package unnamed;

import android.view.View;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.WeakHashMap;

// 钩子
public final class ViewVisibilityHooker implements XposedInterface.Hooker {
    public final int kind;
    public CameraIconHook owner;
    public ViewVisibilityHooker(int kind) { this.kind = kind; }

    public Object intercept(XposedInterface.Chain chain) {
        CameraIconHook hookState = this.owner;
        try {
            switch (kind) {
                case 0: {
                    // The original call runs first, and its result is returned unchanged on every
                    // path of this kind.
                    Object out = chain.proceed();
                    Object instance = chain.getThisObject();
                    CameraIconHook s = hookState;
                    // The map is a WeakHashMap keyed by the hooked object, so state is kept per
                    // instance and its entry can be dropped once that object is unreachable.
                    ViewVisibilityState st = (ViewVisibilityState) ((WeakHashMap) s.cache).computeIfAbsent(instance, k -> new ViewVisibilityState(null));
                    Object onclickProvider = ((Field) s.cameraViewField).get(instance);
                    // A null provider or a null icon ends the hook early without touching
                    // visibility or the saved value.
                    if (onclickProvider == null) return out;

                    View iconView = (View) ((Method) s.iconGetter).invoke(onclickProvider, (Object[]) null);
                    if (iconView == null) return out;

                    int original = iconView.getVisibility();
                    // 核心逻辑：开启隐藏时记下原可见性并设为不可见；关闭时若仍为不可见则恢复记下的值
                    ModuleConfig cfg = NativeModule.config();
                    boolean hide = cfg.enabled && cfg.hideCoverCamera;
                    int target = st.savedVisibility;
                    if (hide) {
                        // Only the first hiding pass saves a value: a saved 0 (VISIBLE) stays
                        // while later passes keep forcing 4.
                        if (target < 0) st.savedVisibility = original;
                        target = 4; // INVISIBLE
                    } else {
                        st.savedVisibility = -1;
                        // When hiding is off, a saved 0 is restored only if the icon is still 4.
                        // If something set it to 8 (GONE) in the meantime, target equals original
                        // and nothing changes.
                        if (target < 0 || original != 4) target = original;
                    }
                    // Skips setVisibility when the target equals the current visibility.
                    if (target != original) iconView.setVisibility(target);
                    return out;
                }
                default: {
                    Object out = chain.proceed();
                    ((Method) hookState.updateMethod).invoke(chain.getThisObject(), (Object[]) null);
                    return out;
                }
            }
        } catch (Throwable thrown) {
            // Failures from Field.get or Method.invoke surface as their own exceptions and are not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // 将受检异常原样抛出，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // declared RuntimeException return only lets the caller write throw.
        throw (T) thrown;
    }
}

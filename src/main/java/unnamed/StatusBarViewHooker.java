/*
 * Xposed hooker with two modes picked by the constructor. Mode 1, from the two-argument
 * constructor, forwards every call to NativeModule.interceptContainerInjection. Mode 0 handles
 * calls whose second argument is a WindowManager.LayoutParams titled "StatusBar". In mode 0, host
 * and method must be assigned before the hook fires, because the no-argument constructor leaves
 * both null.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public final class StatusBarViewHooker implements XposedInterface.Hooker {
    public final int hookKind;

    public NativeModule host;
    public Method method;

    public StatusBarViewHooker(NativeModule host, Method method) {
        this.hookKind = 1;
        this.host = host;
        this.method = method;
    }

    public StatusBarViewHooker() {
        this.hookKind = 0;
    }

    @Override
    public final Object intercept(XposedInterface.Chain chain) {
        switch (hookKind) {
            case 0: {
                NativeModule host =
                        this.host;
                Method method = this.method;
                View view = (View) chain.getArg(0);
                Object candidate = chain.getArg(1);
                boolean isWindowParams = candidate instanceof WindowManager.LayoutParams;
                // Before the original call runs, a status bar view gets registered the first time
                // it is seen. Its draw and dispatchDraw are hooked, and a weak tracker and an
                // attach listener are added. Every matching call then updates the tracker's
                // hidden-drawing state.
                if (isWindowParams && "StatusBar".contentEquals(((WindowManager.LayoutParams) candidate).getTitle())) {
                    WeakTargetState state = TextViewTracker.findState(view);
                    if (state == null) {
                        TextViewTracker.hookCanvasMethod(host, view.getClass(), "draw");
                        TextViewTracker.hookCanvasMethod(host, view.getClass(), "dispatchDraw");
                        state = new WeakTargetState();
                        state.target = new WeakReference<>(view);
                        TextViewTracker.trackers.add(state);
                        view.addOnAttachStateChangeListener(new ViewAttachListener());
                    }
                    TextViewTracker.updateDrawingHidden(state);
                }
                Object result = chain.proceed();
                // refresh runs only after the original addView returns; other matched method names
                // skip it.
                if (method.getName().equals("addView") && isWindowParams && "StatusBar".contentEquals(((WindowManager.LayoutParams) candidate).getTitle())) {
                    TextViewTracker.refresh();
                }
                return result;
            }
            default:
                return NativeModule.interceptContainerInjection(host, method, chain);
        }
    }
}

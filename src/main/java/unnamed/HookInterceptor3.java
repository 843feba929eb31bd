/*
 * An Xposed hooker whose behaviour depends on mode. Mode 0 wraps a layout-related call: it
 * restores a view's layout before the original method runs, updates it afterwards, and optionally
 * keeps a header in line with a rotation-dependent rect. Every other mode inspects a touch event
 * and may clear a flag before letting the call proceed. All reflective handles are public fields
 * that must be filled before the hooker is used, and what each one refers to changes with mode.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import io.github.libxposed.api.XposedInterface;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.WeakHashMap;

public final class HookInterceptor3 implements XposedInterface.Hooker {

    /**
     * In mode 0 the three fields are the view, layout and offset fields; in the touch mode they
     * are the flag, guard and holder fields.
     */
    public Field primaryField;
    public Field secondaryField;
    public Field tertiaryField;
    /**
     * View getter in mode 0, count method in the touch mode; member is the reflow callback Method
     * in mode 0 and the holder's view Field otherwise.
     */
    public Method method;
    public AccessibleObject member;
    /**
     * A header cache (FlipLauncherHook) in mode 0, where null skips the focus step; a Field in the other modes.
     */
    public Object extra;
    public final int mode;

    public HookInterceptor3(int i) {
        this.mode = i;
    }

    /**
     * Only mode 0 takes the layout path; every other value takes the touch path. Any Throwable is
     * rethrown unchecked, so intercept declares no exceptions.
     */
    public final Object intercept(XposedInterface.Chain chain) {
        try {
            int i = this.mode;
            switch (i) {
                case 0:
                    return interceptWithLayout(chain);
                default:
                    return interceptTouchEvent(chain);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The listener is created at most once per hooked instance, because
     * CoverViewUtils.layoutHolders is keyed by the instance. Restoring before proceed and updating
     * after it brackets the original call, so each update starts from the restored layout.
     */
    private Object interceptWithLayout(XposedInterface.Chain chain) throws Throwable {
        Method viewGetter = this.method;
        Method callback = (Method) this.member;
        Field viewField = this.primaryField;
        Field layoutField = this.secondaryField;
        Field offsetField = this.tertiaryField;
        FlipLauncherHook bundle = (FlipLauncherHook) this.extra;
        WeakHashMap listeners = CoverViewUtils.layoutHolders;
        // Attach a listener once per hooked instance.
        if (!listeners.containsKey(chain.getThisObject())) {
            // The getter takes no arguments, hence the null argument array.
            View view = (View) viewGetter.invoke(chain.getThisObject(), null);
            Object thisObject = chain.getThisObject();
            Object owner = chain.getThisObject();
            LayoutReflowListener listener = new LayoutReflowListener();
            listener.targetRef = new WeakReference<>(owner);
            listener.viewRef = new WeakReference<>(view);
            listener.reflowMethod = callback;
            view.addOnAttachStateChangeListener(listener);
            listener.updateListeners();
            // The fence makes the listener's fields visible before the listener is published
            // through the shared map.
            VarHandle.storeStoreFence();
            listeners.put(thisObject, listener);
        }
        CoverViewUtils.restoreLayout((View) viewField.get(chain.getThisObject()));
        Object returnValue = chain.proceed();
        CoverViewUtils.updateViewLayout(chain.getThisObject(), viewGetter, viewField, layoutField, offsetField);
        if (bundle != null) {
            Object thisObject = chain.getThisObject();
            View view = (View) viewGetter.invoke(chain.getThisObject(), null);
            int offset = offsetField.getInt(chain.getThisObject());
            Method method = (Method) bundle.cache;
            Method method2 = (Method) bundle.owner;
            boolean focused = CoverViewUtils.shouldAdjustView(view);
            Set tracked = (Set) bundle.state;
            // While the view qualifies, the instance stays in tracked. The header is rebuilt only
            // if its params are missing or differ from the wanted height, width, left or top, so
            // passes where nothing changed cost no rebuild.
            if (focused) {
                tracked.add(thisObject);
                Object objInvoke = method2.invoke(thisObject, null);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((Method) bundle.registry)
                        .invoke(objInvoke, null);
                Rect rectComputeRect = CoverViewUtils.computeRect(view.getDisplay().getRotation(), offset);
                if (layoutParams == null || layoutParams.height != CoverViewUtils.computeStatusBarReserve(view)
                        || layoutParams.width != rectComputeRect.width() || layoutParams.leftMargin != rectComputeRect.left
                        || layoutParams.topMargin != rectComputeRect.top) {
                    method.invoke(objInvoke, null);
                }
            } else if (tracked.remove(thisObject)) {
                method.invoke(method2.invoke(thisObject, null), null);
            }
        }
        return returnValue;
    }

    /**
     * Reads the MotionEvent from argument 0 and always calls proceed, whether or not the flag was
     * cleared.
     */
    private Object interceptTouchEvent(XposedInterface.Chain chain) throws Throwable {
        Field flagField = this.primaryField;
        Field guardField = this.secondaryField;
        Field holderField = this.tertiaryField;
        Field viewField = (Field) this.member;
        Field enabledField = (Field) this.extra;
        Method countMethod = this.method;
        MotionEvent motionEvent = (MotionEvent) chain.getArg(0);
        Object thisObject = chain.getThisObject();
        // On a single-pointer move, clear the flag when the held view qualifies.
        if (motionEvent.getActionMasked() == 2 && motionEvent.getPointerCount() == 1 && flagField.getBoolean(thisObject)
                && !guardField.getBoolean(thisObject)) {
            Object holder = holderField.get(thisObject);
            View view = holder == null ? null : (View) viewField.get(holder);
            // The view qualifies only if it is non-null, its enabled field is true, it is shown,
            // RenderInvalidator reports it active and the count method returns more than 0. A null
            // holder leaves the view null and skips the clear.
            if (view != null && enabledField.getBoolean(view) && view.isShown() && RenderInvalidator.isActive(view)
                    && ((Integer) countMethod.invoke(view, null)).intValue() > 0) {
                flagField.setBoolean(thisObject, false);
            }
        }
        return chain.proceed();
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, escape without wrapping. The
     * RuntimeException return type lets callers write throw rethrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

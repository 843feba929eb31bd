/*
 * Fades a view reached through a recycler object by reflection, using alpha 1 - fraction. The
 * shared HomeRecyclerHook cache maps each recycler to the one controller that owns it. setFraction
 * registers this controller only if no owner is present, and cancel undoes the registration. Both
 * methods return early once the weakly held recycler is gone.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public final class FadeController {
    public HomeRecyclerHook reflection;
    public WeakReference viewRef;
    public float fraction;
    public WeakReference targetRef;

    /**
     * Reads a view from target through the reflected field stored in editViewHolderClass. When the
     * view's alpha differs from 1 - fraction, it passes the view and that alpha to
     * getChildViewHolderMethod on the object held in headerViewHolderClass; fraction 0.25 gives
     * alpha 0.75.
     */
    public final void applyAlpha(Object target) throws IllegalAccessException, InvocationTargetException {
        HomeRecyclerHook reflectionHelper = reflection;
        // Read the view from the target object via reflection
        Object viewHolderObj = ((Field) reflectionHelper.editViewHolderClass).get(target);
        Object editableView = null;
        if (viewHolderObj != null) {
            View view = (View) viewHolderObj;
            editableView = view;
        }

        View view = (View) editableView;
        float windowScale = 1f - fraction;

        if (view != null && view.getAlpha() != windowScale) {
            Object headerViewHolderObj = ((Field) reflectionHelper.headerViewHolderClass).get(target);
            reflectionHelper.getChildViewHolderMethod.invoke(headerViewHolderObj, view, windowScale);
        }
    }

    public final void setFraction(float newFraction) throws IllegalAccessException, InvocationTargetException {
        HomeRecyclerHook reflectionHelper = reflection;
        // The fraction is clamped to 0..1, so 1.4 is stored as 1 and -0.2 as 0.
        fraction = Math.max(0f, Math.min(1f, newFraction));

        Object targetRecycler = targetRef.get();
        if (targetRecycler == null) return;

        var trueCornerCache = reflectionHelper.cache;

        Object controllerObj = trueCornerCache.putIfAbsent(targetRecycler, this);

        if (controllerObj != null && controllerObj != this) {
            // This controller is not the active one, it's superseded by another.
            return;
        }

        // Only the call that registers this controller passes fraction to getScrollStateMethod on
        // the view; later calls only reapply alpha.
        if (controllerObj == null) {
            Object viewObj = viewRef.get();
            if (viewObj != null) {
                reflectionHelper.getScrollStateMethod.invoke(viewObj, fraction);
            }
        }

        applyAlpha(targetRecycler);
    }

    public final void cancel() throws IllegalAccessException, InvocationTargetException {
        HomeRecyclerHook reflectionHelper = reflection;
        var trueCornerCache = reflectionHelper.cache;
        Object targetRecycler = targetRef.get();
        if (targetRecycler == null) return;

        // Only the registered controller undoes the state: it unregisters, then passes 0 to
        // getScrollStateMethod on the view and TRUE to isShortcutMenuShowMethod on the recycler.
        if (trueCornerCache.get(targetRecycler) == this) {
            trueCornerCache.remove(targetRecycler);

            Object viewObj = viewRef.get();
            if (viewObj != null) {
                reflectionHelper.getScrollStateMethod.invoke(viewObj, 0.0f);
            }
            reflectionHelper.isShortcutMenuShowMethod.invoke(targetRecycler, Boolean.TRUE);
        }
    }
}

/*
 * Keeps a long-press handler on a view only while the cover notification long-press setting and
 * the owner's state allow it, and forwards each press to a static method reached through
 * BlurHelper reflection. View and owner are held weakly. If either has been collected, a refresh
 * does nothing and a press is declined.
 */
package unnamed;

import android.view.View;

import com.belvenix.module.NativeModule;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

public final class NotificationLongPressListener implements View.OnAttachStateChangeListener, View.OnLongClickListener {
    public boolean armed;

    public BlurHelper hook;

    public WeakReference viewRef;

    public WeakReference ownerRef;

    /**
     * Arms only if the setting is on, the view is attached and on screen, super save is inactive
     * on the owner, and cachedMethod returns false. Disarming calls superPowerModeHandler and
     * leaves the listener in place, so onLongClick then declines through armed.
     */
    public final void refreshLongPressState() {
        BlurHelper blurHelper = hook;
        Object owner = (ownerRef).get();
        View view = (View) viewRef.get();
        if (owner == null || view == null) return;
        try {
            Set set = CoverSliderHooks.hookedClasses;
            boolean shouldArm = NativeModule.config().coverNotificationLongPress && view.isAttachedToWindow() && ScaleFormatter.isShownOnScreen(view) && !blurHelper.isSuperSaveActive(owner) && !(boolean) ((Method) blurHelper.cachedMethod).invoke(owner, new Object[0]);
            if (armed == shouldArm) return;
            armed = shouldArm;
            if (shouldArm) {
                view.setOnLongClickListener(this);
            } else {
                ((Method) blurHelper.superPowerModeHandler).invoke(owner, blurHelper.isSuperSaveActive(owner));
            }
        } catch (ReflectiveOperationException e) {
            Logger.error("Cannot refresh native slider long press", e);
        }

    }

    @Override
    public final boolean onLongClick(View view) {
        BlurHelper blurHelper = hook;
        Object owner = (ownerRef).get();
        if (!armed || owner == null) return false;
        Set set = CoverSliderHooks.hookedClasses;
        if (!NativeModule.config().coverNotificationLongPress || !view.isAttachedToWindow() || !ScaleFormatter.isShownOnScreen(view) || !view.isEnabled())
            return false;
        try {
            if (blurHelper.isSuperSaveActive(owner) || ((Field) blurHelper.enforcedAdminField).get(view) != null) return false;
            ThreadLocal threadLocal = CoverSliderHooks.currentCall;
            // The owner is published in currentCall only for the reflective call. The finally
            // block removes it on every exit, including the early false returns.
            threadLocal.set(owner);
            return (boolean) ((Method) blurHelper.supportLongClickMethod).invoke(null, owner, view);
        } catch (ReflectiveOperationException e) {
            Logger.error("Cannot dispatch native slider long press", e);
            return false;
        } finally {
            CoverSliderHooks.currentCall.remove();
        }

    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        refreshLongPressState();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Clearing armed lets the next attach reinstall the listener through
        // refreshLongPressState.
        if (armed) view.setOnLongClickListener(null);
        armed = false;
    }

}

/*
 * Keeps a reflective reflow call in step with a view's size: while the view is attached and the
 * module config has both enabled and landscapeCompat set, it listens for layout changes and posts
 * itself once per size change. The posted run reflows only if still listening and the view still
 * qualifies, and attaching also reflows at once. listening and reflowPending mirror the registered
 * listener and the posted callback, so each is removed at most once. View and target are held
 * weakly, so once either is collected the matching calls do nothing.
 */
package unnamed;

import android.view.View;

import com.belvenix.module.NativeModule;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public final class LayoutReflowListener implements View.OnAttachStateChangeListener, View.OnLayoutChangeListener, Runnable {
    public WeakReference<View> viewRef;
    public WeakReference<Object> targetRef;
    public Method reflowMethod;
    public boolean listening;
    public boolean reflowPending;

    public final void updateListeners() {
        View host = viewRef.get();
        if (host == null) {
            return;
        }
        boolean desired = host.isAttachedToWindow() && NativeModule.config().enabled
                && NativeModule.config().landscapeCompat;
        // Adding only when not yet listening means repeated calls never register the listener
        // twice.
        if (desired && !listening) {
            host.addOnLayoutChangeListener(this);
            listening = true;
        } else if (!desired) {
            if (listening) {
                host.removeOnLayoutChangeListener(this);
                listening = false;
            }
            if (reflowPending) {
                host.removeCallbacks(this);
                reflowPending = false;
            }
        }
    }

    @Override
    public final void onLayoutChange(
            View host,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        // At most one reflow is queued; further layout changes before it runs are dropped.
        if (reflowPending) {
            return;
        }

        // Only size changes count; e.g. left 0 to 10 with right 100 to 110 keeps width 100 and
        // posts nothing.
        boolean sizeChanged =
                (right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop);
        if (sizeChanged && CoverViewUtils.shouldAdjustView(host)) {
            // post returns false when it cannot queue, leaving reflowPending false so a later
            // change can retry.
            reflowPending = host.post(this);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        updateListeners();
        reflow();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (listening) {
            view.removeOnLayoutChangeListener(this);
            listening = false;
        }
        if (reflowPending) {
            view.removeCallbacks(this);
            reflowPending = false;
        }
    }

    @Override
    public final void run() {
        // Cleared first, so layout changes caused by this reflow can queue another one.
        reflowPending = false;
        View host = viewRef.get();
        if (listening
                && host != null
                && CoverViewUtils.shouldAdjustView(host)
                && NotificationHooks.isViewVisible(host)) {
            reflow();
        }
    }

    public final void reflow() {
        Object target = targetRef.get();
        if (target == null) {
            return;
        }
        try {
            reflowMethod.invoke(target);
        } catch (ReflectiveOperationException error) {
            Logger.log("Cover control-center layout reflow failed", error);
        }
    }
}

package unnamed;

import android.view.View;

import com.belvenix.module.NativeModule;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

/**
 * Put on a control-center main panel's view: whenever the view is attached again (for example on
 * the other display), the panel's own update method (callback) runs once more on the panel, so
 * the cover layout hooks see the new display. Owner and view are held weakly.
 */
public final class AttachListener implements View.OnAttachStateChangeListener, Runnable {
    public WeakReference ownerRef;
    public WeakReference viewRef;
    public Method callback;

    /** Queues one run of the callback while the view is attached. */
    public void update() {
        View view = (View) viewRef.get();
        if (view != null && ownerRef.get() != null && view.isAttachedToWindow()) {
            view.removeCallbacks(this);
            view.post(this);
        }
    }

    @Override
    public void run() {
        Object owner = ownerRef.get();
        if (owner == null) {
            return;
        }
        try {
            callback.setAccessible(true);
            callback.invoke(owner);
        } catch (ReflectiveOperationException | RuntimeException e) {
            NativeModule.warning("Cannot refresh the cover control-center panel", e);
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        update();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.removeCallbacks(this);
    }
}

/*
 * Lifecycle callback for a BaseComposeActivity whose kind chooses the reaction: kind 0 cancels
 * pending input events on stop, any other kind tears down the activity's stored models and draw
 * hooks on destroy. Other events are ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class WindowLifecycleObserver implements LifecycleCallback {
    public BaseComposeActivity activity;

    public final int kind;

    public WindowLifecycleObserver(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.LifecycleCallback
    public final void onStateChanged(ProviderHolder source, LifecycleEvent event) {
        BaseComposeActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = activity.getWindow();
                    // peekDecorView returns null when no decor exists, so nothing is created just
                    // to cancel events.
                    if (window != null) {
                        View view = window.peekDecorView();
                        if (view != null) {
                            view.cancelPendingInputEvents();
                        }
                    }
                }
                break;
            default:
                if (event == LifecycleEvent.ON_DESTROY) {
                    activity.contextHolder.context = null;
                    // Stored models survive a configuration change; only a real destroy clears
                    // each one.
                    if (!activity.isChangingConfigurations()) {
                        LinkedHashMap entries = activity.store().entries;
                        for (ModelBase clearable : (Collection<ModelBase>) entries.values()) {
                            clearable.clear();
                        }
                        // The map is emptied after the loop, since removing entries while
                        // iterating its values would throw ConcurrentModificationException.
                        entries.clear();
                    }
                    // The scheduler itself is the registered callback and draw listener.
                    DrawScheduler drawScheduler = (DrawScheduler) activity.drawScheduler;
                    Activity host = drawScheduler.owner;
                    // Runs on every destroy, configuration change included.
                    host.getWindow().getDecorView().removeCallbacks(drawScheduler);
                    host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawScheduler);
                }
                break;
        }
    }
}

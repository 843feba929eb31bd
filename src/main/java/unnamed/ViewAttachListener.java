package unnamed;

import android.view.View;

/**
 * Put on each tracked status bar window view: attaching it, possibly to another display, makes
 * TextViewTracker re-check whether its status drawing is hidden.
 */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        TextViewTracker.scheduleRefresh();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}

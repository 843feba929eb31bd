// Stand-in for SystemUI's NotificationPanelViewController (host program; not rebuilt): only the members the module touches.
package com.android.systemui.shade;

import android.view.MotionEvent;
import android.view.View;

/** The notification shade's panel; here only its touch handler (the landscape notification touch hooks it). */
public class NotificationPanelViewController {
    private boolean tracking;

    /** The panel's touch handler: an inner class, so its this$0 is the panel; a touch tracks the panel's drag. */
    public class TouchHandler implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return onTouchEvent(event);
        }

        public boolean onTouchEvent(MotionEvent event) {
            NotificationPanelViewController.this.tracking = event.getActionMasked() != MotionEvent.ACTION_UP
                    && event.getActionMasked() != MotionEvent.ACTION_CANCEL;
            return true;
        }
    }
}

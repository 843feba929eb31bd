// Stand-in for SystemUI's HeadsUpTouchHelper (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.notification.headsup;

import android.view.MotionEvent;

/** Takes touches on a heads-up notification; the stand-in has none, so it intercepts nothing. */
public class HeadsUpTouchHelper {
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }
}

// Stand-in for SystemUI's HeadsUpTouchHelper (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.notification.headsup;

import android.view.MotionEvent;

/** Decides whether the shade takes a touch that starts on a heads-up notification; with none tracked here it takes none. */
public class HeadsUpTouchHelper {
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }
}

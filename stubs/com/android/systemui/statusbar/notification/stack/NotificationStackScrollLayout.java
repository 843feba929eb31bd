// Stand-in for SystemUI's NotificationStackScrollLayout (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.notification.stack;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** The notification list of the shade. */
public class NotificationStackScrollLayout extends FrameLayout {
    private boolean mIsExpanded;

    public NotificationStackScrollLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}

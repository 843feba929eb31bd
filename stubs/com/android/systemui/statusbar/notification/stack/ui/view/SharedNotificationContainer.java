// Stand-in for SystemUI's SharedNotificationContainer (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.notification.stack.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

/** The shade's notification container: holds the notification stack and draws its children plainly. */
public class SharedNotificationContainer extends FrameLayout {
    public SharedNotificationContainer(Context context) {
        super(context);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }
}

// Stand-in for SystemUI's CombinedHeaderController (host program; not rebuilt): only the members the module touches.
package com.android.systemui.controlcenter.shade;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The shade's header for the notifications and the control centre: their big clock and the control centre's header. */
public class CombinedHeaderController {
    private final View controlCenterHeaderView;
    final TextView notificationBigTime;

    public CombinedHeaderController(TextView notificationBigTime) {
        this(null, notificationBigTime);
    }

    public CombinedHeaderController(View controlCenterHeaderView, TextView notificationBigTime) {
        this.controlCenterHeaderView = controlCenterHeaderView;
        this.notificationBigTime = notificationBigTime;
    }

    /** Gives the control centre's header new params of its size. */
    private void updateControlCenterHeaderLayout() {
        controlCenterHeaderView.setLayoutParams(new FrameLayout.LayoutParams(controlCenterHeaderView.getLayoutParams()));
    }
}

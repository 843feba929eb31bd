// Stand-in for SystemUI's CombinedHeaderController (host program; not rebuilt): only the members the module touches.
package com.android.systemui.controlcenter.shade;

import android.widget.TextView;

/** The shade's combined header: the notification header's big time. */
public class CombinedHeaderController {
    final TextView notificationBigTime;

    public CombinedHeaderController(TextView notificationBigTime) {
        this.notificationBigTime = notificationBigTime;
    }
}

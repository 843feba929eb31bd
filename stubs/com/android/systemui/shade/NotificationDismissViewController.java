// Stand-in for SystemUI's NotificationDismissViewController (host program; not rebuilt): only the members the module touches.
package com.android.systemui.shade;

import android.view.View;

/** The shade's clear-all (dismiss) button beside the notification stack (nssl). */
public class NotificationDismissViewController {
    private final View dismissView;
    private final View nssl;

    public NotificationDismissViewController(View dismissView, View nssl) {
        this.dismissView = dismissView;
        this.nssl = nssl;
    }

    /** Lays the button out again for the current orientation. */
    public void updateOrientation() {
        dismissView.requestLayout();
    }
}

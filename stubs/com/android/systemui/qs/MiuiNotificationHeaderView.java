// Stand-in for SystemUI's MiuiNotificationHeaderView (host program; not rebuilt): only the members the module touches.
package com.android.systemui.qs;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The notification header: its big time, whose resources are reloaded for the flip's cover. */
public class MiuiNotificationHeaderView extends FrameLayout {
    private final TextView mBigTime;

    public MiuiNotificationHeaderView(Context context, TextView bigTime) {
        super(context);
        mBigTime = bigTime;
        addView(bigTime);
    }

    /** Reloads the big time's size for the cover screen. */
    private void updateFlipResources() {
        mBigTime.requestLayout();
    }
}

// Stand-in for SystemUI's MiuiClock (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.views;

import android.content.Context;
import android.widget.TextView;

/** MIUI's status-bar clock, a text view. */
public class MiuiClock extends TextView {
    public MiuiClock(Context context) {
        super(context);
    }
}

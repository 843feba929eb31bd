// Stand-in for SystemUI's Clock (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.policy;

import android.content.Context;
import android.graphics.Rect;
import android.widget.TextView;

import java.util.ArrayList;

/** The status bar's clock: its text takes the tint the status bar's icons get. */
public class Clock extends TextView {
    public Clock(Context context) {
        super(context);
    }

    public void onDarkChanged(ArrayList<Rect> areas, float darkIntensity, int tint) {
        setTextColor(tint);
    }
}

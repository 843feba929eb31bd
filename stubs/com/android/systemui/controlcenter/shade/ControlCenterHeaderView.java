// Stand-in for SystemUI's ControlCenterHeaderView (host program; not rebuilt): only the members the module touches.
package com.android.systemui.controlcenter.shade;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The control centre's header: a ConstraintLayout of its own class. */
public class ControlCenterHeaderView extends ConstraintLayout {
    public ControlCenterHeaderView(Context context) {
        super(context);
    }
}

// Stand-in for SystemUI's ControlCenterHeaderController (host program; not rebuilt): only the members the module touches.
package com.android.systemui.controlcenter.shade;

import android.view.ViewGroup;

import com.android.systemui.util.ViewController;

/** Controls the control centre's header view; updateDimens gives it its height. */
public class ControlCenterHeaderController extends ViewController<ControlCenterHeaderView> {
    private final int headerHeight;

    public ControlCenterHeaderController(ControlCenterHeaderView view, int headerHeight) {
        super(view);
        this.headerHeight = headerHeight;
    }

    private void updateDimens() {
        ViewGroup.LayoutParams params = mView.getLayoutParams();
        params.height = headerHeight;
        mView.setLayoutParams(params);
    }
}

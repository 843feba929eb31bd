// Stand-in for the flip home's FlipWidgetManager (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.widget.ui;

import android.view.View;

import java.util.List;

/** Fills the watch overlay's widget pager with the widget cards. */
public class FlipWidgetManager {
    private final WidgetPagerView mPagerView;

    public FlipWidgetManager(WidgetPagerView pager) {
        mPagerView = pager;
    }

    public void refreshViews(List<View> views) {
        mPagerView.setChildViews(views);
    }
}

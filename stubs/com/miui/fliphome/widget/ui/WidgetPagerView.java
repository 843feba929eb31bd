// Stand-in for the flip home's widget pager (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.widget.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * The overlay's widget pager: each child is one widget card, listed in mChildViews. Guess: the
 * module reaches the pager only through the fields mPagerView, so its class name is not known.
 */
public class WidgetPagerView extends FrameLayout {
    private List<View> mChildViews;

    public WidgetPagerView(Context context) {
        super(context);
    }

    void setChildViews(List<View> views) {
        removeAllViews();
        mChildViews = views;
        for (View view : views) {
            addView(view);
        }
    }
}

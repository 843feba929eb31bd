// Stand-in for SystemUI's DecorViewPager (host program; not rebuilt): only the members the module touches.
package com.android.notification.decor.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** The decor window's pager: each child is one page. */
public class DecorViewPager extends FrameLayout {
    public DecorViewPager(Context context) {
        super(context);
    }

    /** The pages. */
    public List<View> getAllItems() {
        return getChildViews();
    }

    public List<View> getChildViews() {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            children.add(getChildAt(i));
        }
        return children;
    }
}

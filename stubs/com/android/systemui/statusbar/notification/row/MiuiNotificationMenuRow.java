// Stand-in for SystemUI's MiuiNotificationMenuRow (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.notification.row;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A notification row's menu: createMenu builds its container of menu item views for the parent row. */
public class MiuiNotificationMenuRow {
    private ExpandableNotificationRow mParent;
    private FrameLayout mMenuContainer;

    public void createMenu(ViewGroup parent) {
        mParent = (ExpandableNotificationRow) parent;
        if (mMenuContainer == null) {
            mMenuContainer = new FrameLayout(parent.getContext());
        }
        createMenuViews(true);
    }

    /** The menu's container, null before the menu is built. */
    public View getMenuView() {
        return mMenuContainer;
    }

    private void createMenuViews(boolean resetState) {
        if (resetState) {
            mMenuContainer.removeAllViews();
        }
        mMenuContainer.addView(new View(mMenuContainer.getContext()));
    }
}

// Stand-in for SystemUI's ModalWindowView (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.notification.modal;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.android.systemui.statusbar.notification.collection.NotificationEntry;
import com.android.systemui.statusbar.notification.row.MiuiNotificationMenuRow;

/** The window a long-pressed notification is shown in (its entry and row), with the row's menu. */
public class ModalWindowView extends FrameLayout {
    private NotificationEntry mEntry;
    private View mModalRow;
    private boolean mShowMenu;
    private int mSidePaddings;
    private View mMenu;

    public ModalWindowView(Context context) {
        super(context);
    }

    /** Shows the entry, its row copied into this window. */
    public void enterModal(NotificationEntry entry, View modalRow) {
        mEntry = entry;
        mModalRow = modalRow;
        addView(modalRow);
    }

    /** Adds the menu of the entry's row, when it has one that is not shown elsewhere. */
    public void addMenu(NotificationEntry entry) {
        MiuiNotificationMenuRow menuRow = entry.getRow().getProvider();
        View menu = menuRow == null ? null : menuRow.getMenuView();
        if (menu != null && menu.getParent() == null) {
            addView(menu);
            mMenu = menu;
            mShowMenu = true;
        }
    }

    public void removeMenu() {
        if (mMenu != null) {
            removeView(mMenu);
            mMenu = null;
        }
        mShowMenu = false;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        return super.onApplyWindowInsets(insets);
    }
}

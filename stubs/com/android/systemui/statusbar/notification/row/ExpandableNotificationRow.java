// Stand-in for SystemUI's ExpandableNotificationRow (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.notification.row;

import android.content.Context;
import android.widget.FrameLayout;

import com.android.systemui.plugins.statusbar.NotificationMenuRowPlugin;
import com.android.systemui.statusbar.notification.collection.NotificationEntry;

/** A notification's row in the shade: its entry, its menu row and its heads-up and public states. */
public class ExpandableNotificationRow extends FrameLayout {
    private NotificationEntry mEntry;
    private MiuiNotificationMenuRow mMenuRow;
    private boolean mIsPinned;
    private boolean mIsHeadsUp;
    private boolean mShowPublic;

    public ExpandableNotificationRow(Context context) {
        super(context);
    }

    public void setEntry(NotificationEntry entry) {
        mEntry = entry;
    }

    public void setMenuRow(MiuiNotificationMenuRow menuRow) {
        mMenuRow = menuRow;
    }

    public NotificationEntry getEntry() {
        return mEntry;
    }

    public MiuiNotificationMenuRow getProvider() {
        return mMenuRow;
    }

    public boolean isPinned() {
        return mIsPinned;
    }

    public void setPinned(boolean pinned) {
        mIsPinned = pinned;
    }

    public boolean isHeadsUpState() {
        return mIsHeadsUp;
    }

    public void setHeadsUp(boolean headsUp) {
        mIsHeadsUp = headsUp;
    }

    public boolean shouldShowPublic() {
        return mShowPublic;
    }

    public void setShowPublic(boolean showPublic) {
        mShowPublic = showPublic;
    }

    /** The long click on a menu item: handled when there is an item. */
    protected boolean doLongClickCallback(NotificationMenuRowPlugin.MenuItem item) {
        return item != null;
    }
}

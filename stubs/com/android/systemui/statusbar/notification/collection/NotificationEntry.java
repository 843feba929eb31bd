// Stand-in for SystemUI's NotificationEntry (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.notification.collection;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.android.systemui.statusbar.notification.icon.IconPack;
import com.android.systemui.statusbar.notification.row.ExpandableNotificationRow;

/** One notification in SystemUI's collection: its notification, its ranking, its icon views and its row. */
public class NotificationEntry {
    public StatusBarNotification mSbn;
    public NotificationListenerService.Ranking mRanking;
    private IconPack mIcons;
    private ExpandableNotificationRow row;

    public NotificationEntry() {
    }

    public NotificationEntry(StatusBarNotification sbn, NotificationListenerService.Ranking ranking) {
        mSbn = sbn;
        mRanking = ranking;
    }

    public StatusBarNotification getSbn() {
        return mSbn;
    }

    public IconPack getIcons() {
        return mIcons;
    }

    public void setIcons(IconPack icons) {
        mIcons = icons;
    }

    public ExpandableNotificationRow getRow() {
        return row;
    }

    public void setRow(ExpandableNotificationRow row) {
        this.row = row;
    }
}

// Stand-in for SystemUI's NotificationEntry (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.notification.collection;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.android.systemui.statusbar.notification.icon.IconPack;

/** One notification in SystemUI's collection: its notification, its ranking and its icon views. */
public class NotificationEntry {
    public StatusBarNotification mSbn;
    public NotificationListenerService.Ranking mRanking;
    private IconPack mIcons;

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
}

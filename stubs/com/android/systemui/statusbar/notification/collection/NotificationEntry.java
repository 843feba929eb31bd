// Stand-in for SystemUI's NotificationEntry (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.notification.collection;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/** One notification as SystemUI keeps it: the notification and its ranking. */
public class NotificationEntry {
    public StatusBarNotification mSbn;
    public NotificationListenerService.Ranking mRanking;

    public NotificationEntry(StatusBarNotification sbn, NotificationListenerService.Ranking ranking) {
        mSbn = sbn;
        mRanking = ranking;
    }
}

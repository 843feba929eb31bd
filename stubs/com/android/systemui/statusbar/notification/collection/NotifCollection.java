// Stand-in for SystemUI's NotifCollection (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.notification.collection;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The notifications SystemUI shows, by key; a posted notification joins them when the events are dispatched. */
public class NotifCollection {
    private final Map<String, NotificationEntry> mNotificationSet = new LinkedHashMap<>();
    private final Collection<NotificationEntry> mReadOnlyNotificationSet =
            Collections.unmodifiableCollection(mNotificationSet.values());
    private final List<NotificationEntry> mEventQueue = new ArrayList<>();

    public NotifCollection() {
    }

    /** A collection that already shows these entries. */
    public NotifCollection(List<NotificationEntry> entries) {
        for (NotificationEntry entry : entries) {
            mNotificationSet.put(entry.mSbn.getKey(), entry);
        }
    }

    /** Queues a posted notification; dispatchEvents adds it. */
    public void postNotification(StatusBarNotification sbn, NotificationListenerService.Ranking ranking) {
        mEventQueue.add(new NotificationEntry(sbn, ranking));
    }

    public void dispatchEvents() {
        for (NotificationEntry entry : mEventQueue) {
            mNotificationSet.put(entry.mSbn.getKey(), entry);
        }
        mEventQueue.clear();
    }
}

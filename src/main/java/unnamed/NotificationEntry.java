package unnamed;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/**
 * One notification of SystemUI's collection as the camera status reads it: SystemUI's own entry
 * object (target), its StatusBarNotification and its ranking.
 */
public final class NotificationEntry {
    public final Object target;
    public final StatusBarNotification notification;
    public final NotificationListenerService.Ranking ranking;

    public NotificationEntry(Object target, StatusBarNotification notification, NotificationListenerService.Ranking ranking) {
        this.target = target;
        this.notification = notification;
        this.ranking = ranking;
    }
}

// Stand-in for SystemUI's NotifCollection (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.notification.collection;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** SystemUI's notifications, read-only. */
public class NotifCollection {
    private final Collection<NotificationEntry> mReadOnlyNotificationSet;

    public NotifCollection(List<NotificationEntry> entries) {
        mReadOnlyNotificationSet = Collections.unmodifiableCollection(entries);
    }
}

// Stand-in for SystemUI's IconManager (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.notification.icon;

import android.content.Context;
import android.service.notification.StatusBarNotification;

import com.android.internal.statusbar.StatusBarIcon;
import com.android.systemui.statusbar.StatusBarIconView;
import com.android.systemui.statusbar.notification.collection.NotificationEntry;

/** Makes a notification entry's icon views and sets them to the notification's small icon. */
public class IconManager {
    private final Context mContext;

    public IconManager(Context context) {
        mContext = context;
    }

    public void createIcons(NotificationEntry entry) {
        entry.setIcons(new IconPack(new StatusBarIconView(mContext)));
        updateIcons(entry);
    }

    public void updateIcons(NotificationEntry entry) {
        IconPack icons = entry.getIcons();
        if (icons == null) return;
        StatusBarNotification sbn = entry.getSbn();
        icons.getStatusBarIcon().set(new StatusBarIcon(sbn.getUser(), sbn.getPackageName(),
                sbn.getNotification().getSmallIcon(), 0, 0, null, StatusBarIcon.Type.NotifSmallIcon));
    }
}

// Stand-in for SystemUI's ExpandedNotification (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.notification;

import android.service.notification.StatusBarNotification;

import com.android.systemui.plugins.miui.notification.FocusNotificationContent;

/** A posted notification with MIUI's parts: its focus content, when it has one. */
public class ExpandedNotification extends StatusBarNotification {
    public FocusNotificationContent focusContent;

    public ExpandedNotification(StatusBarNotification sbn, FocusNotificationContent focusContent) {
        super(sbn.getPackageName(), sbn.getOpPkg(), sbn.getId(), sbn.getTag(), sbn.getUid(), sbn.getInitialPid(),
                sbn.getNotification(), sbn.getUser(), sbn.getOverrideGroupKey(), sbn.getPostTime());
        this.focusContent = focusContent;
    }
}

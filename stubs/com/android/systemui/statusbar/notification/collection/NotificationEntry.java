// Stand-in for SystemUI's NotificationEntry (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.notification.collection;

import com.android.systemui.statusbar.notification.row.ExpandableNotificationRow;

/** One notification in the shade, with the row that shows it. */
public class NotificationEntry {
    private ExpandableNotificationRow row;

    public ExpandableNotificationRow getRow() {
        return row;
    }

    public void setRow(ExpandableNotificationRow row) {
        this.row = row;
    }
}

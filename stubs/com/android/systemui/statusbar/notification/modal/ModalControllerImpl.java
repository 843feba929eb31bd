// Stand-in for SystemUI's ModalControllerImpl (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.notification.modal;

import com.android.systemui.statusbar.notification.row.ExpandableNotificationRow;

/** Moves a long-pressed notification row into the modal window. */
public class ModalControllerImpl {
    private final ModalWindowView modalWindowView;

    public ModalControllerImpl(ModalWindowView modalWindowView) {
        this.modalWindowView = modalWindowView;
    }

    /** Enters the modal window with the row's entry (a copy of the row stands in it); false without an entry. */
    public boolean tryAnimEnterModal(ExpandableNotificationRow row) {
        if (row.getEntry() == null) return false;
        modalWindowView.enterModal(row.getEntry(), new ExpandableNotificationRow(row.getContext()));
        return true;
    }
}

// Stand-in for SystemUI's MiuiVolumeDialogMotion (host program; not rebuilt): only the members the module touches.
package com.android.systemui.miui.volume;

import android.view.View;

/** Moves the volume dialog's view between its collapsed and expanded states. */
public class MiuiVolumeDialogMotion {
    private final View mVolumeView;
    private boolean expanded;

    public MiuiVolumeDialogMotion(View volumeView) {
        mVolumeView = volumeView;
    }

    private void updateStateToExpand(boolean expand) {
        expanded = expand;
        updateVolumePanelSize();
    }

    private void updateStates(boolean expand) {
        updateStateToExpand(expand);
    }

    private void updateVolumePanelSize() {
        mVolumeView.requestLayout();
    }
}

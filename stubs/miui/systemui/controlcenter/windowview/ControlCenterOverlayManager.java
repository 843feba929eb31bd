// Stand-in for the control-centre plug-in's overlay manager (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.windowview;

import android.view.View;

/** Guess: the type of ControlCenterWindowViewImpl.overlayManager; a long press shows its overlay over the pressed view. */
public class ControlCenterOverlayManager {
    private View shownOver;

    public boolean onLongClick(View view) {
        shownOver = view;
        return true;
    }

    public View getShownOver() {
        return shownOver;
    }
}

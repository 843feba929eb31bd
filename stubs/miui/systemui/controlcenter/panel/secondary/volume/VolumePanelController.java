// Stand-in for the control-centre plug-in's VolumePanelController (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.panel.secondary.volume;

import android.view.ViewGroup;

import miui.systemui.controlcenter.panel.SecondaryPanelRouter;
import miui.systemui.controlcenter.panel.secondary.SecondaryPanelControllerBase;

/** The volume slider's secondary panel. */
public class VolumePanelController extends SecondaryPanelControllerBase {
    public VolumePanelController(ViewGroup container, SecondaryPanelRouter router) {
        super(container, router);
    }
}

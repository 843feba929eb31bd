// Stand-in for the control-centre plug-in's BrightnessPanelController (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.panel.secondary.brightness;

import android.view.ViewGroup;

import miui.systemui.controlcenter.panel.SecondaryPanelRouter;
import miui.systemui.controlcenter.panel.secondary.SecondaryPanelControllerBase;

/** The brightness slider's secondary panel. */
public class BrightnessPanelController extends SecondaryPanelControllerBase {
    public BrightnessPanelController(ViewGroup container, SecondaryPanelRouter router) {
        super(container, router);
    }
}

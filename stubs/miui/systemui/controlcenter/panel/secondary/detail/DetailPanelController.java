// Stand-in for the control-centre plug-in's DetailPanelController (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.panel.secondary.detail;

import android.view.View;
import android.view.ViewGroup;

import miui.systemui.controlcenter.panel.SecondaryPanelRouter;

/** A tile's detail panel: onCreate shows its container, a configuration change lays it out again. */
public class DetailPanelController implements SecondaryPanelRouter.SecondaryPanel {
    private final ViewGroup container;

    public DetailPanelController(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    private void onCreate() {
        container.setVisibility(View.VISIBLE);
    }

    private void onConfigurationChanged(int changes) {
        container.requestLayout();
    }
}

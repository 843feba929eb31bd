// Stand-in for the control-centre plug-in's SecondaryPanelControllerBase (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.panel.secondary;

import android.view.View;
import android.view.ViewGroup;

import miui.systemui.controlcenter.panel.SecondaryPanelRouter;

/**
 * A secondary panel (brightness, volume) in its container: prepareShow shows the container,
 * onHidden and cancelPrepare hide it. The router and the background ratio serve the volume panel's
 * background (the module reads them on VolumePanelController's superclass).
 */
public class SecondaryPanelControllerBase implements SecondaryPanelRouter.SecondaryPanel {
    private final ViewGroup secondaryPanelContainer;
    private final SecondaryPanelRouter secondaryPanelRouter;
    private final SecondaryPanelAnimatorBase animatorBase = new SecondaryPanelAnimatorBase();
    private float blurBgRatio;

    public SecondaryPanelControllerBase(ViewGroup secondaryPanelContainer, SecondaryPanelRouter secondaryPanelRouter) {
        this.secondaryPanelContainer = secondaryPanelContainer;
        this.secondaryPanelRouter = secondaryPanelRouter;
    }

    public ViewGroup getSecondaryPanelContainer() {
        return secondaryPanelContainer;
    }

    private SecondaryPanelRouter getSecondaryPanelRouter() {
        return secondaryPanelRouter;
    }

    public void setBlurBgRatio(float ratio) {
        blurBgRatio = ratio;
    }

    /** True once the container is shown. */
    private boolean prepareShow(SecondaryParams params) {
        secondaryPanelContainer.setVisibility(View.VISIBLE);
        return true;
    }

    private void onConfigurationChanged(int changes) {
        secondaryPanelContainer.requestLayout();
    }

    private void onHidden(SecondaryPanelRouter.SecondaryPanel next) {
        secondaryPanelContainer.setVisibility(View.GONE);
    }

    private void cancelPrepare() {
        secondaryPanelContainer.setVisibility(View.GONE);
    }
}

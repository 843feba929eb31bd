// Stand-in for the control-centre plug-in's MainPanelAnimController (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.panel.main;

import android.view.View;

import miui.systemui.controlcenter.utils.BlurUtilsExt;

/** Animates the main panel: its container's alpha and scale follow the panel's progress; getView is the panel's header. */
public class MainPanelAnimController {
    private final View view;
    private final View mainPanelContainer;
    private final BlurUtilsExt blurUtilsExt;
    private float progress = 1f;

    public MainPanelAnimController(View view, View mainPanelContainer, BlurUtilsExt blurUtilsExt) {
        this.view = view;
        this.mainPanelContainer = mainPanelContainer;
        this.blurUtilsExt = blurUtilsExt;
    }

    public View getView() {
        return view;
    }

    /** Shows the panel at full or no progress. */
    private void onAnimUpdate(boolean expanded) {
        progress = expanded ? 1f : 0f;
        blurUtilsExt.applyAlphaScale(mainPanelContainer, progress);
    }

    private void onConfigurationChanged(int changes) {
        blurUtilsExt.applyAlphaScale(mainPanelContainer, progress);
    }
}

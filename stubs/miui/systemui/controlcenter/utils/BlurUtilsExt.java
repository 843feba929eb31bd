// Stand-in for the control-centre plug-in's blur helper (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.utils;

import android.view.View;

/** Guess: the type of MainPanelAnimController.blurUtilsExt; applyAlphaScale gives a view one alpha and scale. */
public class BlurUtilsExt {
    public void applyAlphaScale(View view, float value) {
        view.setAlpha(value);
        view.setScaleX(value);
        view.setScaleY(value);
    }
}

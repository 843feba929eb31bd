// Stand-in for the control-centre plug-in's VolumeSliderController (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.panel.main.volume;

import android.view.View;

import miui.systemui.controlcenter.policy.SuperSaveModeController;
import miui.systemui.controlcenter.widget.ControlCenterSlider;

/**
 * The main panel's volume slider. While it listens, a long press opens its detail panel where long
 * presses are supported (supportLongClick; off during super power saving).
 */
public class VolumeSliderController {
    private final ControlCenterSlider slider;
    private final SuperSaveModeController superSaveModeController;
    private final boolean supportLongClick;
    private boolean listening;

    public VolumeSliderController(ControlCenterSlider slider, SuperSaveModeController superSaveModeController, boolean supportLongClick) {
        this.slider = slider;
        this.superSaveModeController = superSaveModeController;
        this.supportLongClick = supportLongClick;
    }

    public ControlCenterSlider getSlider() {
        return slider;
    }

    public boolean getListening() {
        return listening;
    }

    public void setListening(boolean listening) {
        this.listening = listening;
        if (listening && getSupportLongClick()) {
            slider.setOnLongClickListener(view -> longClickListener$lambda$3(this, view));
        }
    }

    public void onSuperPowerModeChanged(boolean active) {
        slider.setEnabled(!active);
    }

    private boolean getSupportLongClick() {
        return supportLongClick;
    }

    private boolean supportLongClick() {
        return getSupportLongClick() && !superSaveModeController.isActive();
    }

    /** The slider's long press: handled (its detail opens; the opening is not stood in) where supported. */
    private static boolean longClickListener$lambda$3(VolumeSliderController controller, View view) {
        return controller.supportLongClick();
    }
}

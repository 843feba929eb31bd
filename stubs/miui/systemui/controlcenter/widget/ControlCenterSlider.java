// Stand-in for the control-centre plug-in's slider view (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.widget;

import android.content.Context;
import android.view.View;

/** Guess: the type of the slider controllers' getSlider (the module reads only its enforcedAdmin: the admin restricting it, or null). */
public class ControlCenterSlider extends View {
    private Object enforcedAdmin;

    public ControlCenterSlider(Context context) {
        super(context);
    }

    public void setEnforcedAdmin(Object enforcedAdmin) {
        this.enforcedAdmin = enforcedAdmin;
    }
}

// Stand-in for the control-centre plug-in's volume slider item (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Guess: the type of VolumePanelAnimator.fromView, the main panel's volume item the panel expands from; getContent is its content view. */
public class VolumeSliderView extends FrameLayout {
    public VolumeSliderView(Context context) {
        super(context);
    }

    public View getContent() {
        return getChildCount() == 0 ? null : getChildAt(0);
    }
}

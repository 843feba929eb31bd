// Stand-in for the control-centre plug-in's VolumePanelAnimator (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.panel.secondary.volume;

import android.animation.ValueAnimator;

import java.util.Arrays;

import miui.systemui.controlcenter.widget.VolumeSliderView;

/**
 * Expands the volume panel from the main panel's volume item and collapses it back: anim runs the
 * progress, each frame computes the size, colour and slider scale (and each column's width) from it.
 */
public class VolumePanelAnimator {
    private static final int COLLAPSED = 0;
    private static final int EXPANDING = 1;
    private static final int EXPANDED = 2;
    private static final int COLLAPSING = 3;

    private final VolumeSliderView fromView;
    private final ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
    private final Float[] volumesSizeX;
    private float size;
    private float color;
    private float scaleSlider;
    private float clipHeader;
    private int state = COLLAPSED;

    public VolumePanelAnimator(VolumeSliderView fromView, int columns) {
        this.fromView = fromView;
        this.volumesSizeX = new Float[columns];
    }

    public boolean isExpanding() {
        return state == EXPANDING;
    }

    public boolean isCollapsing() {
        return state == COLLAPSING;
    }

    public boolean isExpanded() {
        return state == EXPANDED;
    }

    private void expand() {
        state = EXPANDING;
        anim.start();
    }

    private void collapse(boolean animate) {
        state = COLLAPSING;
        if (animate) anim.reverse(); else onAnimComplete();
    }

    private void calculateViewValues() {
        float progress = (Float) anim.getAnimatedValue();
        size = progress;
        color = progress;
        scaleSlider = progress;
        Arrays.fill(volumesSizeX, progress);
    }

    private void frameCallback() {
        calculateViewValues();
        doUpdateClipHeaderCheck(size);
    }

    public void doUpdateClipHeaderCheck(float progress) {
        clipHeader = progress;
    }

    private void onAnimComplete() {
        state = state == EXPANDING ? EXPANDED : COLLAPSED;
    }
}

package unnamed;

import android.view.View;

/**
 * On a control-center header: when its size changes (for example after a rotation) its adjuster
 * checks the cutout inset again.
 */
public final class HeaderLayoutChangeListener implements View.OnLayoutChangeListener {
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            CoverViewUtils.stateFor(v).onViewAttachedToWindow(v);
        }
    }
}

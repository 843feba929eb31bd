package unnamed;

import android.animation.ValueAnimator;

/** Feeds a running ripple animation into its view. Kind 1: the press ripple's progress. */
public final class RippleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public TouchRippleView target;

    public RippleUpdateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        target.setCurrentProgress((Float) animator.getAnimatedValue());
    }
}

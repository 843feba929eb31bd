/*
 * Animator listener that copies each animated float onto target, into toolProgress for kind 0 and
 * into progress for any other kind, then refreshes the target's layout.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FloatAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public NavBarView target;
    public final int kind;

    public FloatAnimatorUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // target must be assigned before the first update, and the animator must produce Float
        // values, or the cast throws.
        NavBarView icon = target;
        switch (this.kind) {
            case 0:
                Float value = (Float) animator.getAnimatedValue();
                icon.toolProgress = value;
                icon.refreshLayout();
                break;
            default:
                Float progress = (Float) animator.getAnimatedValue();
                icon.progress = progress;
                icon.refreshLayout();
                break;
        }
    }
}

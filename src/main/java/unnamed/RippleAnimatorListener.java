package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends a ripple animation: a release that arrived while the ripple was still growing retracts it
 * now; a finished retraction lets the shared glass shape settle.
 */
public final class RippleAnimatorListener extends AnimatorListenerAdapter {
    public final TouchRippleView view;

    public RippleAnimatorListener(TouchRippleView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        TouchRippleView view = this.view;
        // A replaced or cancelled animator was already detached from the view.
        if (view.animator != animation) return;
        view.animator = null;
        if (view.exitPending) {
            view.exitPending = false;
            view.setTargetProgress(0);
            view.animateProgress(0, 160L);
        } else if (view.isRetracting) {
            view.stateSupplier.get().checkIdle();
        }
    }
}

package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Kind 1: lands the dock's collapse animation on its target progress once it ends. */
public final class SettleListener extends AnimatorListenerAdapter {
    public final NavBarView navBar;
    public final float target;
    public final int kind;
    public boolean cancelled;

    public SettleListener(NavBarView navBar, float target, int kind) {
        this.navBar = navBar;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        NavBarView navBar = this.navBar;
        // A replaced animator was cancelled by its successor, which now owns the progress.
        if (navBar.collapseAnimator != animation) {
            return;
        }
        navBar.collapseAnimator = null;
        if (!cancelled) {
            navBar.progress = target;
            navBar.refreshLayout();
        }
    }
}

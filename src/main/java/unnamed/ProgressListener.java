/*
 * Feeds each frame of a backdrop fade into its target UiPad: the pad takes the animated float as
 * its progress, redraws, then runs onProgress.
 */
package unnamed;

import android.animation.ValueAnimator;

/** Kind 0: feeds a backdrop fade (target UiPad) into its progress. */
public final class ProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public UiPad target;

    public ProgressListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        UiPad pad = target;
        // Frames from an animator the pad no longer holds are dropped, so a replaced fade cannot
        // overwrite the newer one's progress.
        if (pad.animator != animator) return;
        pad.progress = (Float) animator.getAnimatedValue();
        pad.invalidateSelf();
        if (pad.onProgress != null) pad.onProgress.run();
    }
}

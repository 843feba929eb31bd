package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Kind 0: lands a finished backdrop fade on its end value and lets the owner re-evaluate. */
public final class ProgressEndListener extends AnimatorListenerAdapter {
    public final UiPad pad;
    public final float end;
    public final int kind;

    public ProgressEndListener(UiPad pad, float end, int kind) {
        this.pad = pad;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        UiPad pad = this.pad;
        // A cancelled fade was already detached by whoever replaced it.
        if (pad.animator != animation) return;
        pad.animator = null;
        pad.progress = end;
        pad.invalidateSelf();
        if (pad.onProgress != null) pad.onProgress.run();
        if (pad.onChanged != null) pad.onChanged.run();
    }
}

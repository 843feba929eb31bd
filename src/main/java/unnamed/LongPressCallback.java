package unnamed;

import android.os.SystemClock;

/**
 * Kind 1: the long-press runnable of a dock button (owner LongPressIconButton). Posted at touch
 * down for the tap timeout; from then on it runs once per frame, redrawing the charging ripple,
 * until the long-press wait has passed and the long click is performed.
 */
public final class LongPressCallback implements Runnable {
    public final int kind;
    public Object owner;

    public LongPressCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        LongPressIconButton button = (LongPressIconButton) owner;
        LongPressTimer timer = button.longPressTimer;
        if (!timer.armed) {
            return;
        }
        // Anything that changed since the press (action, label, layout, visibility) ends it.
        if (!button.canTriggerLongPress()) {
            button.cancelLongPressTimer();
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (now >= timer.deadline + timer.delay) {
            button.performLongClick();
            // An unhandled long click leaves the timer armed; it must not fire again.
            button.cancelLongPressTimer();
            return;
        }
        if (button.rippleHost != null) {
            button.rippleHost.invalidate();
        }
        button.invalidate();
        button.postOnAnimation(this);
    }
}

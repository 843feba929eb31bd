package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

/**
 * The leftward swipe-to-dismiss of the app search overlay. AppSearchOverlay.dispatchTouchEvent
 * drives the gesture through these fields; this class keeps the velocity samples and plays the
 * settle animation. touchFilter hands events to the overlay's own children, controller runs once
 * a swipe has carried the view off screen.
 */
public final class SearchSwipeController {
    /** Settle animation length in milliseconds. */
    public static final long SETTLE_DURATION_MS = 200L;

    public View targetView;
    public ConfigHook touchFilter;
    public Runnable controller;
    public int touchSlop;
    public float minFlingVelocity;
    public VelocityTracker velocityTracker;
    public float downX;
    public float downY;
    public float startTranslationX;
    public boolean dragging;
    public boolean swallowing;
    public boolean animating;

    /** Drops the velocity samples; a gesture without a tracker is not followed. */
    public final void resetTracking() {
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.recycle();
            this.velocityTracker = null;
        }
    }

    /**
     * Adds the event in screen coordinates, so the view's own translation during the drag does not
     * distort the velocity.
     */
    public final void addMovement(MotionEvent event) {
        VelocityTracker tracker = this.velocityTracker;
        if (tracker == null) {
            return;
        }
        MotionEvent copy = MotionEvent.obtain(event);
        try {
            copy.setLocation(event.getRawX(), event.getRawY());
            tracker.addMovement(copy);
        } finally {
            copy.recycle();
        }
    }

    /**
     * Animates the view off screen to the left when dismiss is true and then runs controller, or
     * back to its resting place otherwise. Touches are swallowed while it runs.
     */
    public final void settle(boolean dismiss) {
        View view = this.targetView;
        this.animating = true;
        float target = dismiss ? -view.getWidth() : 0.0f;
        view.animate().cancel();
        view.animate()
                .translationX(target)
                .setDuration(SETTLE_DURATION_MS)
                .withEndAction(() -> {
                    this.animating = false;
                    if (dismiss && this.controller != null) {
                        this.controller.run();
                    }
                })
                .start();
    }
}

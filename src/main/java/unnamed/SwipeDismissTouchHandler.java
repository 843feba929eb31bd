/*
 * Lets an upward drag push a view off the top, then runs onDismiss. onTouchEvent drives it: DOWN
 * captures one view, one pointer and the start point. MOVE decides whether the gesture is a
 * dismiss and moves the view with the finger. UP or CANCEL hands off to settleView, which animates
 * or jumps to 0 or to minus the view's height. Only one target view is tracked at a time, and
 * reset clears every flag and puts that view back at zero offset.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.PathInterpolator;

import java.lang.invoke.VarHandle;

public final class SwipeDismissTouchHandler {

    public final Runnable onDismiss;

    public View targetView;
    public float startTranslationY;
    /**
     * -1 means no gesture is tracked, and every event except DOWN is then ignored.
     */
    public int activePointerId = -1;
    /**
     * Obtained on DOWN and recycled by resetTracking, so the velocity must be read before any
     * settle.
     */
    public VelocityTracker velocityTracker;
    public float downY;
    public float downX;
    /**
     * Once set, the current gesture can no longer become a dismiss until the next DOWN.
     */
    public boolean isScrollRejected;
    public boolean isDismissing;
    public boolean isDismissArmed;
    // A dismiss settle is animating; a tap that cancels it completes the dismiss on UP.
    private boolean dismissSettling;

    public SwipeDismissTouchHandler(Runnable onDismiss) {
        this.onDismiss = onDismiss;
    }

    public final void resetTracking() {
        activePointerId = -1;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public final void reset() {
        resetTracking();
        isDismissArmed = false;
        dismissSettling = false;
        isScrollRejected = false;
        isDismissing = false;
        if (targetView != null) {
            // Cancelling before zeroing stops a running animation from moving the view again; a
            // cancelled animation does not run its end action.
            targetView.animate().cancel();
            targetView.setTranslationY(0f);
            targetView = null;
        }
    }

    public final void settleView(float targetOffsetY, boolean enabled, int durationMs, boolean isDismissAction) {
        resetTracking();
        isDismissing = false;
        dismissSettling = false;
        View v = targetView;
        // Animates only when enabled is true, durationMs is nonzero and the system allows
        // animators. The duration is capped at 250 ms, so 400 becomes 250 and 120 stays 120.
        if (enabled && durationMs != 0 && ValueAnimator.areAnimatorsEnabled()) {
            // dismissSettling stays true only while a dismiss animation runs; the jump path leaves
            // it false.
            dismissSettling = isDismissAction;
            PathInterpolator EASE = new PathInterpolator(0.32f, 0.72f, 0f, 1f);
            DispatchRunnable endAction;
            if (isDismissAction) {
                endAction = new DispatchRunnable(8);
                endAction.first = this;
                endAction.second = v;
                VarHandle.storeStoreFence();
            } else {
                endAction = null;
            }
            v.animate()
                    .translationY(targetOffsetY)
                    .setDuration(Math.min(250, durationMs))
                    .setInterpolator(EASE)
                    .withEndAction(endAction)
                    .start();
        } else {
            v.setTranslationY(targetOffsetY);
            if (isDismissAction) {
                onDismiss.run();
                // reset runs only if onDismiss left this view as the target, so a gesture already
                // started on another view keeps its state.
                if (targetView == v) {
                    reset();
                }
            }
        }
    }

    public final boolean onTouchEvent(View view, MotionEvent e, boolean enabled, int durationMs) {
        int action = e.getActionMasked();
        // A new DOWN stops a running settle where it is, and the drag continues from that
        // translation; without a drag, UP or CANCEL finishes the settle.
        if (action == android.view.MotionEvent.ACTION_DOWN) {
            // The flag survives only when the new DOWN lands on the view whose dismiss was
            // settling.
            dismissSettling &= targetView == view;
            if (targetView != null) {
                targetView.animate().cancel();
            }
            resetTracking();
            targetView = view;
            activePointerId = e.getPointerId(0);
            downX = e.getRawX();
            downY = e.getRawY();
            startTranslationY = view.getTranslationY();
            isDismissArmed = false;
            isScrollRejected = false;
            isDismissing = false;
            velocityTracker = VelocityTracker.obtain();
            velocityTracker.addMovement(e);
            return false;
        }

        // Events for any view other than the one captured on DOWN are ignored.
        if (activePointerId < 0 || targetView != view) {
            return false;
        }
        int pointerIdx = e.findPointerIndex(activePointerId);
        if (velocityTracker != null) {
            velocityTracker.addMovement(e);
        }
        // If the tracked pointer is gone, or lifts while other pointers stay down, the view
        // returns to 0 without a dismiss.
        if (pointerIdx < 0 || (action == android.view.MotionEvent.ACTION_POINTER_UP && e.getPointerId(e.getActionIndex()) == activePointerId)) {
            boolean handled = isDismissing;
            settleView(0f, enabled, durationMs, false);
            return handled;
        }

        float dx = e.getRawX(pointerIdx) - downX;
        float dy = e.getRawY(pointerIdx) - downY;
        int touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();

        if (action == android.view.MotionEvent.ACTION_MOVE) {
            // Only an upward, mostly vertical drag starts the dismiss gesture.
            if (!isDismissing && !isScrollRejected) {
                // Example with a slop of 8: dx 10, dy -9 is horizontal and rejected; dy 9 is
                // downward and rejected; dx 3, dy -12 starts the dismiss.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) >= Math.abs(dy)) {
                    isScrollRejected = true;
                } else if (dy > touchSlop) {
                    isScrollRejected = true;
                } else if (dy < -touchSlop && -dy > Math.abs(dx)) {
                    isDismissing = true;
                    isDismissArmed = true;
                }
            }
            if (isDismissing) {
                // The translation is clamped between minus the height and 0. With a height of 200,
                // dy -250 gives -200 and dy 30 gives 0.
                float offset = startTranslationY + dy;
                view.setTranslationY(Math.max(-view.getHeight(), Math.min(0f, offset)));
            }
            return isDismissing;
        }

        if (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL) {
            boolean handled = isDismissing;
            if (handled) {
                // Velocity is in pixels per second, and negative means upward. Example: a slop of
                // 8 and a height of 300 give a threshold of max(16, 36) = 36 pixels.
                velocityTracker.computeCurrentVelocity(1000);
                float threshold = Math.max(touchSlop * 2f, view.getHeight() * 0.12f);
                float velocityY = velocityTracker.getYVelocity(activePointerId);
                // CANCEL never dismisses a drag. UP dismisses past the threshold or on an upward
                // fling faster than the minimum fling velocity.
                boolean shouldSwipeAway = android.view.MotionEvent.ACTION_UP == action && (-view.getTranslationY() >= threshold || velocityY < -ViewConfiguration.get(view.getContext()).getScaledMinimumFlingVelocity());
                settleView(shouldSwipeAway ? -view.getHeight() : 0f, enabled, durationMs, shouldSwipeAway);
            } else if (dismissSettling) {
                settleView(-view.getHeight(), enabled, durationMs, true);
            } else if (view.getTranslationY() != 0f) {
                settleView(0f, enabled, durationMs, false);
            } else {
                resetTracking();
            }
            return handled;
        }
        // Other actions, such as a second pointer going down, report whether a dismiss drag is
        // active.
        return isDismissing;
    }

    public final void restore() {
        // The name the island's toggle uses before it expands: drops any swipe in progress and puts
        // the view back at zero offset (same as reset).
        reset();
    }
}

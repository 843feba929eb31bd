package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Swipe-up-to-close on the widget panel. Downward and sideways moves stay with the pager (they
 * switch widgets). Once an upward drag is taken over, cancelDispatch asks the caller to cancel the
 * pager's own touch handling once; a release past a quarter of the height, or a fast fling, closes.
 */
public final class PanelGestures {
    public final Runnable close;
    public boolean dragging;
    public boolean cancelDispatch;
    public float downX;
    public float downY;
    public long downTime;
    public long lastDuration = 200L;

    public PanelGestures(Runnable close) {
        this.close = close;
    }

    /** Returns true when the event belongs to the close gesture. */
    public boolean handle(View pager, MotionEvent event, boolean animations, int animationMs) {
        lastDuration = animations ? Math.max(80, animationMs) : 0L;
        int slop = ViewConfiguration.get(pager.getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                downTime = event.getEventTime();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getRawY() - downY;
                float dx = event.getRawX() - downX;
                if (!dragging && dy < -slop && Math.abs(dy) > Math.abs(dx)) {
                    dragging = true;
                    cancelDispatch = true;
                }
                if (dragging) {
                    pager.setTranslationY(Math.min(0f, dy));
                }
                return dragging;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!dragging) return false;
                dragging = false;
                float dy = event.getRawY() - downY;
                long elapsed = Math.max(1L, event.getEventTime() - downTime);
                boolean fling = -dy / elapsed > 1.2f;
                if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && (-dy > pager.getHeight() / 4f || fling)) {
                    close.run();
                }
                return true;
            }
            default:
                return dragging;
        }
    }
}

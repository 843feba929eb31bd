package unnamed;

/**
 * Per-view double-tap tracking for DesktopDoubleTapLockHooker: the last DOWN, whether a finger is
 * down, whether that DOWN is the second tap, and the last tap's UP time (-1 when no tap is
 * pending). Slops and timeouts come from ViewConfiguration when the state is made.
 */
public final class DoubleTapState {
    public long lastTapUpTime;
    public int touchSlop;
    public int doubleTapSlop;
    public int doubleTapTimeout;
    public int longPressTimeout;
    public boolean pressed;
    public boolean doubleTap;
    public long downTime;
    public float downX;
    public float downY;

    /**
     * A pointer position while pressed. Leaving the touch slop around the DOWN point makes the
     * gesture a drag: the press and any pending tap are dropped, so the following UP counts as no
     * tap. For example, slop 8 with a move of 6 and 8 px (distance 10) cancels.
     */
    public void track(float x, float y) {
        if (!pressed) {
            return;
        }
        float dx = x - downX;
        float dy = y - downY;
        if (dx * dx + dy * dy > (float) touchSlop * touchSlop) {
            pressed = false;
            doubleTap = false;
            lastTapUpTime = -1L;
        }
    }
}

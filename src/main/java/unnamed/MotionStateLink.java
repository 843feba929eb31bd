package unnamed;

/**
 * The pointer-input link of a clickable node's MotionState2: anchor is the state it reports
 * presses to.
 */
public final class MotionStateLink {
    public MotionState2 anchor;
}

// Stands in for Compose foundation's ScrollingLogic: a scrollable state along one axis, its direction and fling
// behavior. No fling animates here: animateFling leaves the whole velocity over.
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScrollLogic {
    public final ScrollableController scrollableState;
    public final Orientation2 orientation;
    public final boolean reverseDirection;
    public final FlingBehavior flingBehavior;
    public boolean isFlinging;

    public ScrollLogic(ScrollableController scrollableState, Orientation2 orientation, boolean reverseDirection,
            FlingBehavior flingBehavior) {
        this.scrollableState = scrollableState;
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.flingBehavior = flingBehavior;
        this.scrollScope = delta -> this.scrollableState.dispatchRawDelta(delta);
    }

    /** The value negated when the direction is reversed. */
    public float reverseIfNeeded(float value) {
        return reverseDirection ? -value : value;
    }

    /** The value as an Offset along this axis. */
    public long floatToOffset(float value) {
        return orientation == Orientation2.Horizontal ? OffsetValue.pack(value, 0.0f) : OffsetValue.pack(0.0f, value);
    }

    /** This axis's component of an Offset. */
    public float offsetToFloat(long offset) {
        return orientation == Orientation2.Horizontal ? OffsetValue.getX(offset) : OffsetValue.getY(offset);
    }

    /** A suspend function: flings with velocity and returns the velocity left over (a boxed VelocityValue). */
    public Object animateFling(long velocity, Continuation<?> continuation) {
        return VelocityValue.box(velocity);
    }

    /** The NestedScrollSource of the scroll being dispatched. */
    public int scrollSource;
    /** The overscroll effect, or null. */
    public OverscrollHandler overscroll;
    /** The scope scrolls run in (the scrollable state's ScrollScope). */
    public kw1 scrollScope;

    /**
     * performScroll(delta, source) in scope: this axis's part of delta (a packed Offset) scrolls the state; returns
     * what was consumed, as an Offset. There is no nested scroll here, so nothing is consumed before or after.
     */
    public long performScroll(kw1 scope, long delta, int source) {
        float consumed = scope.a(reverseIfNeeded(offsetToFloat(delta)));
        return floatToOffset(reverseIfNeeded(consumed));
    }

    /** performScrollForOverscroll: the overscroll effect's way back into performScroll (OffsetValue in and out). */
    public final kotlin.jvm.functions.Function1 scrollForOverscroll =
            delta -> OffsetValue.of(performScroll(scrollScope, ((OffsetValue) delta).packed, scrollSource));
}

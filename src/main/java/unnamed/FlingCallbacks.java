/*
 * Hooks whose defaults all do nothing: both fling variants return a boxed zero velocity and both
 * scroll hooks report zero consumed, so an implementer overrides only the hooks it needs.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlingCallbacks {
    default Object fling(long velocity, Continuation continuation) {
        return VelocityValue.box(0L);
    }

    default Object flingBounded(long velocity, long deceleration,
                                Continuation continuation) {
        return VelocityValue.box(0L);
    }

    default long preScroll(int axis, long delta) {
        return 0L;
    }

    default long postScroll(long consumed, long available, int axis) {
        return 0L;
    }
}

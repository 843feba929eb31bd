package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The suspend function whose frame is SuspendCallState (FlipStatusUtilsKt.drag in the shortened build; the
 * Kotlin file has no such function). The frame keeps a float amount, a CallOwner and a FloatHolder (a float
 * ref), but what the function does with them is not in the first commit, so entering or resuming it throws.
 */
public final class SuspendDrag {
    private SuspendDrag() {
    }

    public static Object drag(Object first, float amount, Object second, Object third, Object fourth,
            Continuation continuation) {
        throw new IllegalStateException("drag (the suspend function of SuspendCallState) is not in the first commit");
    }
}

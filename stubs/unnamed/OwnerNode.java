// Stand-in for the library node whose two suspend functions OwnerDelegateCoroutine runs in a coroutine
// (mode 0 runPrimary, other modes runSecondary). Nothing is animated or dispatched here: each call
// finishes at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class OwnerNode {
    /** A suspend function of owner; finishes without suspending. */
    public static Object runPrimary(OwnerNode owner, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }

    /** A suspend function of owner; finishes without suspending. */
    public static Object runSecondary(OwnerNode owner, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}

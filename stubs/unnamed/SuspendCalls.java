// Stand-in for the library file whose suspend function call ContinuationState2 re-enters. That
// function is not part of the first commit; a call finishes at once with Unit.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendCalls {
    private SuspendCalls() {
    }

    public static Object call(Object receiver, Object argument, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

// Stand-in for the library class whose suspend functions ContinuationState (update) and
// CoroutineContinuation (resume) re-enter. Those functions are not part of the first commit and
// nothing here starts them; a call finishes at once with Unit.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class SuspendOwner {
    public Object update(Object target, float value, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static Object resume(SuspendOwner owner, Object target, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

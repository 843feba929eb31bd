// Stand-in for the library class whose suspend function run SuspendContinuation2 resumes. That
// function is not part of the first commit; here it finishes at once with Unit.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class SuspendingOwner {
    public static Object run(SuspendingOwner owner, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

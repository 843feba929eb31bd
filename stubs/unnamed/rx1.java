// Stand-in for the library class whose suspend function s SuspendRestartContinuation resumes. That
// function is not part of the first commit; here it finishes at once with Unit.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class rx1 {
    public static Object s(rx1 owner, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

// Stand-in for the library class whose suspend function resume ContinuationWrapper4 resumes. That
// function is not part of the first commit; here it finishes at once with Unit.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class SuspendDelegate {
    public Object resume(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

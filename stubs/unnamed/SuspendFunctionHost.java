// Stand-in for the library class whose suspend function execute(Float) ContinuationWrapper
// resumes. That function is not part of the first commit; here it finishes at once with Unit.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class SuspendFunctionHost {
    public Object execute(float value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

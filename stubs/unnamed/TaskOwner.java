// Stand-in for the library class whose suspend function execute ContinuationImpl2 re-enters.
// That function is not part of the first commit; a call finishes at once with Unit.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class TaskOwner {
    public Object execute(Object request, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

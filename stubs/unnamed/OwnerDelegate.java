// Stand-in for the Compose class whose suspend function handle (two packed longs, as a nested
// scroll's post-fling takes) ResumeContinuation4 resumes. That function is not part of the first
// commit; here it finishes at once with Unit.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class OwnerDelegate {
    public Object handle(long first, long second, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

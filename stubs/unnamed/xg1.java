// Stand-in for the Compose class whose suspend function B0 (taking a packed long, e.g. an offset
// or velocity) BlurContinuation resumes. That function is not part of the first commit; here it
// finishes at once with Unit.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class xg1 {
    public Object B0(long value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

// Stand-in for the library file class whose suspend function run SuspendStateTwo resumes. That
// function is not part of the first commit; here it finishes at once with Unit.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendMachine {
    private SuspendMachine() {
    }

    public static Object run(Object first, Object second, Object third, Object fourth, Object fifth,
                             Continuation continuation) {
        return Unit.INSTANCE;
    }
}

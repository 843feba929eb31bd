// Stand-in for the short-name class whose suspending method a (argument, continuation) SuspendLocalsContinuation
// resumes; its body is not in the project, so it is only the type.
package unnamed;

import kotlin.coroutines.Continuation;

public interface xh {
    Object a(Object argument, Continuation continuation);
}

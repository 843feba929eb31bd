package unnamed;

import kotlin.coroutines.Continuation;

/** An operation run as a suspend call; OperationContinuation re-enters execute when it resumes. */
public interface SuspendOperation {
    Object execute(Object argument, Continuation continuation);
}

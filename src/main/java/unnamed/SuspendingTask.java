package unnamed;

import kotlin.coroutines.Continuation;

/** A task run as a suspend call; ResumableContinuation re-enters runSuspending when it resumes. */
public interface SuspendingTask {
    Object runSuspending(Continuation continuation);
}

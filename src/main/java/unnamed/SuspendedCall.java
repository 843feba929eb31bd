package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/**
 * kotlinx's JobSupport.AwaitContinuation (private there), the project's copy: a cancellable
 * continuation (resume mode as given; 1 is MODE_CANCELLABLE) that waits on job. When its parent
 * is cancelled it reports the job's own failure, if the job failed, rather than the parent's.
 */
public final class SuspendedCall extends CancellableContinuationImpl<Object> {
    public JobSupport job;

    public SuspendedCall(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    @Override
    public Throwable getContinuationCancellationCause(Job parent) {
        // kotlinx also reads the root cause of a job that is still finishing; that state class is
        // private to kotlinx, so only a failure that is already final is seen here.
        Object state = job != null ? job.getState$kotlinx_coroutines_core() : null;
        if (state instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) state).cause;
        }
        return parent.getCancellationException();
    }
}

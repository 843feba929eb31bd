package unnamed;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.ParentJob;
import kotlinx.coroutines.internal.Symbol;

/**
 * The job state machine under the project's coroutine copy (JobSupport): kotlinx.coroutines' own
 * JobSupport, with the hooks under the names CoroutineJob uses (attachParent, tryComplete,
 * cancelledMessage, handleError, onFinished). A job is also an element of the project's context
 * copy, under the job key (Alignment2.JOB_KEY). A final failure reaches onFinished as a
 * FailedResult.
 */
public abstract class JobBase extends JobSupport implements dx {
    public JobBase(boolean active) {
        super(active);
    }

    /** initParentJob: links this job under parent (none when null). */
    public final void attachParent(ParentJob parent) {
        initParentJob(parent);
    }

    /**
     * makeCompletingOnce: moves the job to completing with state; ErrorHelper.NO_RESULT when it
     * waits for its children (it completes later), else the final state.
     */
    public final Object tryComplete(Object state) {
        Object result = makeCompletingOnce$kotlinx_coroutines_core(state);
        if (result instanceof Symbol && "COMPLETING_WAITING_CHILDREN".equals(((Symbol) result).symbol)) {
            return ErrorHelper.NO_RESULT;
        }
        return result;
    }

    /** The message of the CancellationException the job is cancelled with. */
    public String cancelledMessage() {
        return "Job was cancelled";
    }

    @Override
    protected final String cancellationExceptionMessage() {
        return cancelledMessage();
    }

    /** An exception thrown by a completion handler (already wrapped by JobSupport): rethrown by default. */
    public void handleError(Throwable exception) {
        throw JobBase.<RuntimeException>rethrow(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable exception) {
        handleError(exception);
    }

    /** The final state, once: a value, or a FailedResult for a failure or a cancellation. */
    public void onFinished(Object state) {
    }

    @Override
    protected final void onCompletionInternal(Object state) {
        if (state instanceof CompletedExceptionally && !(state instanceof FailedResult)) {
            CompletedExceptionally failure = (CompletedExceptionally) state;
            state = new FailedResult(failure.cause, failure.getHandled());
        }
        onFinished(state);
    }

    // The job as an element of the project's context copy.

    @Override
    public LayoutModifierChain then(LayoutModifierChain other) {
        return CombinedScope.plus(this, other);
    }

    @Override
    public Object fold(ek0 function, Object initial) {
        return function.invoke(initial, this);
    }

    @Override
    public dx createNode(Density2 key) {
        return key == Alignment2.JOB_KEY ? this : null;
    }

    @Override
    public LayoutModifierChain toLayoutChain(Density2 key) {
        return key == Alignment2.JOB_KEY ? EmptyScope.INSTANCE : this;
    }
}

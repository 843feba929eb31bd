package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.selects.SelectClause1;

/**
 * kotlinx's CompletableDeferredImpl (package-private there), the project's copy: a job that
 * completes with a value. The constructor's flag is JobSupport's active, and attach(parent) is
 * initParentJob, as the inlined constructor calls them.
 */
public class CompletionSignal extends JobSupport implements CompletableDeferred<Object> {
    public CompletionSignal(boolean active) {
        super(active);
    }

    /** initParentJob: links this job to its parent (none when null). */
    public final void attach(Job parent) {
        initParentJob(parent);
    }

    /** The job's current state object (JobSupport.state). */
    public final Object state() {
        return getState$kotlinx_coroutines_core();
    }

    /**
     * startInternal as its callers read the result: 1 when this call started the job, 0 when it
     * was already started. JobSupport.start retries on its own, so the retry value -1 never
     * comes back.
     */
    public final int start(Object state) {
        return start() ? 1 : 0;
    }

    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }

    @Override
    public Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object await(Continuation<? super Object> continuation) {
        return awaitInternal((Continuation<Object>) continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public SelectClause1<Object> getOnAwait() {
        return (SelectClause1<Object>) getOnAwaitInternal();
    }

    @Override
    public boolean complete(Object value) {
        return makeCompleting$kotlinx_coroutines_core(value);
    }

    @Override
    public boolean completeExceptionally(Throwable exception) {
        return makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(exception, false));
    }
}

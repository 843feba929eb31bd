package unnamed;

/**
 * A coroutine of the project's coroutine copy that nobody awaits (kotlinx.coroutines'
 * StandaloneCoroutine): a failure it ends with is reported as an uncaught coroutine exception.
 * run is its start hook (onStart), which a lazily started coroutine (ContentLoadTask) uses to
 * start its block; completeExceptionally resumes it with a Result failure.
 */
public class StandaloneJob extends CoroutineJob {
    public StandaloneJob(LayoutModifierChain parentContext, boolean active) {
        super(parentContext, active);
    }

    /** Runs when the job starts (after construction when active, else at its first start). */
    public void run() {
    }

    @Override
    protected final void onStart() {
        run();
    }

    /** Completes the coroutine with result (a Result failure). */
    public final void completeExceptionally(Object result) {
        resumeWith(result);
    }

    @Override
    protected final boolean handleJobException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, exception);
        return true;
    }
}

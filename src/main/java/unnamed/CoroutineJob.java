/*
 * Base class for a coroutine that acts as its own job and its own continuation. The constructor
 * attaches it to the parent job found in the given context and builds a context that also contains
 * this job. resumeWith turns a result into a completion attempt. onFinished sends the final value
 * to the onSuccess or onCancelled hook, which subclasses override. dispatchStart runs a suspend
 * block with this job as its continuation, in one of four start modes.
 */
package unnamed;

import kotlinx.coroutines.ParentJob;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class CoroutineJob extends JobBase implements ResumeTarget, ScopeProvider {
    public final LayoutModifierChain context;

    public CoroutineJob(LayoutModifierChain layoutModifierChain, boolean z) {
        super(z);
        // The parent is attached before the context is built. getScope and getContext both return
        // the combined context, which includes this job.
        attachParent((ParentJob) layoutModifierChain.createNode(Alignment2.JOB_KEY));
        this.context = layoutModifierChain.then(this);
    }

    /**
     * Hook with no default behaviour. The flag is true when the failure's HANDLED field reads 1.
     */
    public void onCancelled(Throwable th, boolean z) {
    }

    public void onSuccess(Object obj) {
    }

    @Override
    public final String cancelledMessage() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void handleError(Throwable event) {
        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, event);
    }

    @Override
    public final void onFinished(Object obj) {
        // Any value other than a FailedResult counts as success.
        if (!(obj instanceof FailedResult)) {
            onSuccess(obj);
            return;
        }
        FailedResult failedResult = (FailedResult) obj;
        onCancelled(failedResult.cause, FailedResult.HANDLED.get(failedResult) == 1);
    }

    @Override
    public final LayoutModifierChain getScope() {
        return this.context;
    }

    @Override
    public final LayoutModifierChain getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        // A failure is wrapped as an unhandled FailedResult. If tryComplete returns NO_RESULT,
        // afterCompletion is not called.
        Throwable failure = ResultUtils.exceptionOf(obj);
        if (failure != null) {
            obj = new FailedResult(failure, false);
        }
        Object state = tryComplete(obj);
        if (state == ErrorHelper.NO_RESULT) {
            return;
        }
        afterCompletion(state);
    }

    /**
     * Selects by the mode's ordinal. Ordinal 0 starts through a cancellable dispatched resume.
     * Ordinal 1 returns without running the block. Ordinal 2 resumes the intercepted continuation
     * directly. Ordinal 3 runs the block at once on the calling thread. Any other ordinal goes to
     * throwUnexpected.
     */
    public final void dispatchStart(StartMode mode, CoroutineJob receiver, BodyLambda2 block) {
        int ordinal = mode.ordinal();
        kotlin.Unit unit = UnitValue.INSTANCE;
        if (ordinal == 0) {
            try {
                DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, JobContinuation.of(this))), unit);
                return;
            } catch (Throwable th) {
                Throwable cause = th;
                // A CoroutineFailure is unwrapped so that its cause is both reported and
                // rethrown.
                if (cause instanceof CoroutineFailure) {
                    cause = ((CoroutineFailure) cause).cause;
                }
                // The failure first completes this job and is then rethrown to the caller of
                // dispatchStart.
                resumeWith(ResultFailures.failure(cause));
                throw sneakyThrow(cause);
            }
        }
        if (ordinal == 1) {
            return;
        }
        if (ordinal == 2) {
            IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, JobContinuation.of(this))).resumeWith(unit);
            return;
        }
        if (ordinal != 3) {
            FailUtils.throwUnexpected();
            return;
        }
        Object result;
        try {
            LayoutModifierChain context = this.context;
            // The thread's context is swapped in for the call and put back in finally. This
            // happens before any failure from the block is reported through resumeWith.
            Object previous = ThreadContextUtils.update(context, null);
            try {
                // Blocks that are not compiled suspend lambdas run directly. The others have
                // their arity checked and are invoked directly.
                if (!(block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl)) {
                    result = block.invoke(receiver, JobContinuation.of(this));
                } else {
                    LambdaChecks.ensureArity(2, block);
                    result = block.invoke(receiver, this);
                }
            } finally {
                ThreadContextUtils.restore(context, previous);
            }
        } catch (Throwable th) {
            // In this mode a throw is only recorded as the job's failure and is not rethrown.
            resumeWith(ResultFailures.failure(th instanceof CoroutineFailure ? ((CoroutineFailure) th).cause : th));
            return;
        }
        // A suspended block will later resume through the continuation it was given. Any other
        // return value completes the job right away.
        if (result != CoroutineState.COROUTINE_SUSPENDED) {
            resumeWith(result);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

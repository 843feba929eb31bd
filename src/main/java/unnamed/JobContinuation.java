package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Kotlin's Continuation over a ResumeTarget of the project's coroutine copy, so that Kotlin's
 * coroutine intrinsics can start a block with it as its completion. Its context is the target
 * itself when that is a real context element (a job, JobBase), else the empty context.
 */
public final class JobContinuation implements Continuation<Object> {
    public final ResumeTarget target;

    public JobContinuation(ResumeTarget target) {
        this.target = target;
    }

    /** completion as a Kotlin Continuation: itself when it is one, else wrapped. */
    public static Continuation<Object> of(Object completion) {
        if (completion instanceof Continuation) {
            return (Continuation<Object>) completion;
        }
        return new JobContinuation((ResumeTarget) completion);
    }

    @Override
    public CoroutineContext getContext() {
        return target instanceof CoroutineContext ? (CoroutineContext) target : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        target.resumeWith(result);
    }
}

/*
 * Runs a stored Continuation as a job: it resumes the continuation with Unit through its
 * interceptor and, on failure, completes this job exceptionally before rethrowing the error.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class ContentLoadTask extends StandaloneJob {
    public Continuation task;

    public ContentLoadTask(LayoutModifierChain i, boolean flag) {
        super(i, flag);
    }

    @Override
    public final void run() {
        try {
            Continuation resumable = this.task;

            try {
                DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(resumable), UnitValue.INSTANCE);
                return;
            } catch (Throwable t) {
                CoroutineFailure failure = null;
                Throwable toThrow;
                // A CoroutineFailure is unwrapped so both the job's failure and the rethrown error
                // carry its cause, not the wrapper.
                if (t instanceof CoroutineFailure) {
                    failure = (CoroutineFailure) t;
                    toThrow = failure.cause;
                } else {
                    toThrow = t;
                }

                this.completeExceptionally(Dimens2.toFailure(toThrow));

                throw toThrow;
            }
        } catch (Throwable thrown) {
            // run cannot declare checked exceptions, so the original throwable is rethrown as is,
            // unwrapped.
            throw rethrow(thrown);
        }

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

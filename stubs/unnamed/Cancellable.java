// A suspended caller that can be resumed or cancelled: wraps kotlinx.coroutines' CancellableContinuation (as a
// bring-into-view or layout request keeps it) under the name the code uses.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CancellableContinuation;

public class Cancellable {
    public final CancellableContinuation<Object> continuation;

    public Cancellable(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    /** Cancels the waiting caller with the given cause (null: a plain cancellation). */
    public void cancel(CancellationException cause) {
        continuation.cancel(cause);
    }

    public void cancel() {
        cancel(null);
    }

    /** Resumes the waiting caller with the value. */
    public void resume(Object value) {
        continuation.resumeWith(value);
    }
}

package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.DisposableHandle;

/** kotlinx's cancellable-continuation helpers under the name the code calls them by. */
public final class CancellationUtils {
    private CancellationUtils() {
    }

    /** disposeOnCancellation: disposes handle when the continuation is cancelled. */
    public static void disposeOnCancellation(CancellableContinuation continuation, DisposableHandle handle) {
        CancellableContinuationKt.disposeOnCancellation(continuation, handle);
    }
}

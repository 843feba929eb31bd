package unnamed;

/**
 * A failed final state of a job of the project's coroutine copy: kotlinx.coroutines'
 * CompletedExceptionally (so JobSupport sees it as a failure), with its cause and whether the
 * exception was handled. HANDLED reads that flag as 1 or 0.
 */
public final class FailedResult extends kotlinx.coroutines.CompletedExceptionally {
    /** Reads the handled flag of a result: 1 when handled, else 0. */
    public static final HandledFlag HANDLED = new HandledFlag();

    public FailedResult(Throwable cause, boolean handled) {
        super(cause, handled);
    }

    public static final class HandledFlag {
        private HandledFlag() {
        }

        public int get(kotlinx.coroutines.CompletedExceptionally result) {
            return result.getHandled() ? 1 : 0;
        }
    }
}

/*
 * Work item that completes its pending action and then always ends by throwing.
 */
package unnamed;

public final class ThrowingTask extends WorkItem {
    public final PendingAction action;

    @Override
    public final void doThrow() {
        try {
            action.complete();
            throw new AbortSignal();
        } catch (Throwable e) {
            // Any throwable, including the AbortSignal, propagates unchanged rather than wrapped.
            throw rethrow(e);
        }
    }

    public ThrowingTask(PendingAction task) {
        super();
        this.action = task;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

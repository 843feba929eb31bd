package unnamed;

/**
 * The task queue of a limited dispatcher (TaskQueue): kotlinx.coroutines' lock-free queue, with any
 * number of consumers (the dispatcher's workers).
 */
public final class PendingTaskQueue extends kotlinx.coroutines.internal.LockFreeTaskQueue<Runnable> {
    public PendingTaskQueue() {
        super(false);
    }
}

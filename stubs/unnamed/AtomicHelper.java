// Stands in for AbstractResolvableFuture.AtomicHelper: the compare-and-set operations on a future's
// fields, done either with field updaters or under the future's lock.
package unnamed;

public abstract class AtomicHelper {
    /** Swaps the listener stack from expected to the "already run" mark. */
    public abstract boolean consumeKey(HookConfig future, KeyState expected);

    /** Compare-and-set of the future's value. */
    public abstract boolean replaceItem(HookConfig future, Object expected, Object newValue);

    /** Compare-and-set of the head of the waiter stack. */
    public abstract boolean swapItems(HookConfig future, QueueNode expected, QueueNode newValue);

    /** Sets a waiter's next link. */
    public abstract void moveItem(QueueNode waiter, QueueNode next);

    /** Sets a waiter's thread. */
    public abstract void setOwner(QueueNode waiter, Thread thread);
}

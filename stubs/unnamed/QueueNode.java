// Stands in for AbstractResolvableFuture.Waiter: one thread blocked in get(), in a linked stack.
package unnamed;

public final class QueueNode {
    public volatile Thread thread;
    public volatile QueueNode next;
}

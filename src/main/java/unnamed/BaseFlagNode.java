package unnamed;

/**
 * The project's copy of kotlinx.coroutines' LockFreeLinkedListHead, as far as it is used: the head
 * of a job's list of completion nodes. A head is never removed from a list.
 */
public abstract class BaseFlagNode {
    /** isRemoved: whether this node was taken out of its list. */
    public boolean isDisposed() {
        return false;
    }
}

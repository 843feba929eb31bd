/*
 * A doubly linked list node whose prev and next links are read, written and swapped through Unsafe
 * at offsets found in the static initializer. next starts null. It can be set once by
 * setNextIfNull or sealed with the CLOSED marker by closeNext, and getNextOrNull reports both
 * cases as null. Subclasses decide through isRemoved when a node is logically gone. remove then
 * joins the nearest live neighbours, retrying until neither of them is removed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.Segment;

public abstract class LinkedListNode {
    /**
     * Each updater is used only as a getClass() null check before the matching Unsafe access; the
     * offsets do the actual work.
     */
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_next$volatile");
    public static final long NEXT_OFFSET;
    public static final AtomicReferenceFieldUpdater PREV_UPDATER;
    public static final long PREV_OFFSET;

    private volatile Object _next$volatile;

    private volatile Object _prev$volatile;

    static {
        try {
            // Any failure while resolving the fields is rethrown unchecked, so class
            // initialization fails.
            NEXT_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(LinkedListNode.class.getDeclaredField("_next$volatile"));
            PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_prev$volatile");
            PREV_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(LinkedListNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * A new node starts with prev set to the given segment and next null.
     */
    public LinkedListNode(Segment segment) {
        this._prev$volatile = segment;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * With prev cleared, findPrevActive stops at this node instead of walking further back.
     */
    public final void clearPrev() {
        PREV_UPDATER.getClass();
        UnsafeHolder.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    /**
     * Follows prev links past each removed node and returns the first live one, or null when the
     * chain ends.
     */
    public final LinkedListNode findPrevActive() {
        LinkedListNode prev = getPrevRaw();
        while (prev != null && prev.isRemoved()) {
            PREV_UPDATER.getClass();
            prev = (LinkedListNode) UnsafeHolder.UNSAFE.getObjectVolatile(prev, PREV_OFFSET);
        }
        return prev;
    }

    /**
     * A closed link reads as null, the same as a link that was never set.
     */
    public final LinkedListNode getNextOrNull() {
        Object nextRaw = getNextRaw();
        if (nextRaw == Dp.CLOSED) {
            return null;
        }
        return (LinkedListNode) nextRaw;
    }

    public final Object getNextRaw() {
        NEXT_UPDATER.getClass();
        return UnsafeHolder.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
    }

    public final LinkedListNode getPrevRaw() {
        PREV_UPDATER.getClass();
        return (LinkedListNode) UnsafeHolder.UNSAFE.getObjectVolatile(this, PREV_OFFSET);
    }

    public abstract boolean isRemoved();

    /**
     * This succeeds only while next is still null, and afterwards setNextIfNull can no longer
     * attach a successor.
     */
    public final boolean closeNext() {
        Object closed = Dp.CLOSED;
        NEXT_UPDATER.getClass();
        return UnsafeHolder.UNSAFE.compareAndSwapObject(this, NEXT_OFFSET, null, closed);
    }

    // Unlinks this node by connecting the nearest live neighbours to each other
    public final void remove() {
        LinkedListNode next;
        LinkedListNode prev2;
        // A node with no successor, unset or closed, is the tail and is left linked.
        if (getNextOrNull() == null) {
            return;
        }
        // The loop repeats if the chosen successor is removed but not the tail, or if the
        // predecessor was removed meanwhile, because either case would leave a dead node
        // reachable.
        do {
            prev2 = findPrevActive();
            next = getNextOrNull();
            // Skips removed successors but stops at one whose next is null, so next never becomes
            // null.
            while (next.isRemoved()) {
                LinkedListNode nextNode = next.getNextOrNull();
                if (nextNode == null) {
                    break;
                }
                next = nextNode;
            }
            Object prev;
            // Points the successor's prev at the live predecessor, keeping it null if it was
            // already cleared, and retries until the CAS wins.
            do {
                PREV_UPDATER.getClass();
                prev = UnsafeHolder.UNSAFE.getObjectVolatile(next, PREV_OFFSET);
            } while (!UnsafeHolder.UNSAFE.compareAndSwapObject(next, PREV_OFFSET, prev, prev == null ? null : prev2));
            // With no live predecessor, there is no forward link to redirect.
            if (prev2 != null) {
                NEXT_UPDATER.getClass();
                UnsafeHolder.UNSAFE.putObjectVolatile(prev2, NEXT_OFFSET, next);
            }
        } while (next.isRemoved() && next.getNextOrNull() != null || prev2 != null && prev2.isRemoved());
    }

    public final boolean setNextIfNull(Segment next) {
        NEXT_UPDATER.getClass();
        return UnsafeHolder.UNSAFE.compareAndSwapObject(this, NEXT_OFFSET, null, next);
    }
}

/*
 * Multi-producer task queue built on a chain of kotlinx LockFreeTaskQueueCore segments, always
 * working on the current one held in a volatile field that is read through Unsafe. Each operation
 * reads the current segment. When that segment reports it is frozen, the operation swings the
 * field to segment.next() by compare-and-swap and retries on the new segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

import sun.misc.Unsafe;

public class LockFreeTaskQueue {
    /**
     * Starts with a segment of capacity 8 that is not restricted to a single consumer.
     */
    private volatile Object _cur$volatile = new LockFreeTaskQueueCore(8, false);

    public final boolean addTask(Runnable task) {
        for (;;) {
            LockFreeTaskQueue.CUR_UPDATER.getClass();
            Unsafe unsafe = UnsafeAccess.UNSAFE;
        	long offset = CUR_OFFSET;
            LockFreeTaskQueueCore segment = (LockFreeTaskQueueCore) unsafe.getObjectVolatile(this, offset);
            int result = segment.addLast(task);
            // Core codes are 0 for added, 1 for frozen (advance and retry) and 2 for closed
            // (reject the task).
            if (result == 0) {
                return true;
            }
            if (result == 1) {
            	// A failed swap is harmless because another thread already advanced, and the loop
            	// rereads the field.
            	unsafe.compareAndSwapObject(this, offset, segment, segment.next());
            } else if (result == 2) {
            	return false;
            }
        }
    }

    public final void close() {
        for (;;) {
            LockFreeTaskQueue.CUR_UPDATER.getClass();
            Unsafe unsafe = UnsafeAccess.UNSAFE;
    		long offset = LockFreeTaskQueue.CUR_OFFSET;
    		LockFreeTaskQueueCore segment = (LockFreeTaskQueueCore) unsafe.getObjectVolatile(this, offset);
            // True once the segment is closed; false means it was frozen, so the loop moves on and
            // closes the next one.
            if (segment.close()) {
                return;
            }
            unsafe.compareAndSwapObject(this, offset, segment, segment.next());
        }
    }

    public final int size() {
        LockFreeTaskQueue.CUR_UPDATER.getClass();
        LockFreeTaskQueueCore segment = (LockFreeTaskQueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
        segment.getClass();
        // The segment's state packs the head in bits 0-29 and the tail in bits 30-59; the size is
        // their difference, wraparound included.
        return segment.getSize();
    }

    public final Object removeFirst() {
        for (;;) {
            LockFreeTaskQueue.CUR_UPDATER.getClass();
            Unsafe unsafe = UnsafeAccess.UNSAFE;
    		long offset = LockFreeTaskQueue.CUR_OFFSET;
            LockFreeTaskQueueCore segment = (LockFreeTaskQueueCore) unsafe.getObjectVolatile(this, offset);
            Object element = segment.removeFirstOrNull();
            // Null here means the queue is empty; only the frozen sentinel forces advancing.
            if (element != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return element;
            }
            unsafe.compareAndSwapObject(this, offset, segment, segment.next());
        }
    }
    
    public final static AtomicReferenceFieldUpdater CUR_UPDATER;
    public static final long CUR_OFFSET;
    static {
    	CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur$volatile");
    	try {
    		// The raw offset lets Unsafe do volatile reads and swaps on the field.
    		CUR_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
    	} catch (Throwable e) {
    		throw rethrow(e);
    	}
    }

    /**
     * Throws any Throwable unchanged, checked ones included, without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

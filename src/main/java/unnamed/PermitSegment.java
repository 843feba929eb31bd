package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

/**
 * One segment of a semaphore's waiter queue (kotlinx's SemaphoreSegment, which is not visible
 * outside its package): segmentSize slots, each holding a waiter, PERMIT, TAKEN, BROKEN or
 * CANCELLED.
 */
public final class PermitSegment extends Segment<PermitSegment> {
    public final AtomicReferenceArray acquirers = new AtomicReferenceArray(SemaphoreConstants.segmentSize);

    public PermitSegment(long id, PermitSegment previous, int pointers) {
        super(id, previous, pointers);
    }

    @Override
    public int getNumberOfSlots() {
        return SemaphoreConstants.segmentSize;
    }

    /** A cancelled waiter leaves CANCELLED in its slot; the segment counts the cleaned slot. */
    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
        acquirers.set(index, SemaphoreConstants.cancelledMarker);
        onSlotCleaned();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + ']';
    }
}

package unnamed;

/**
 * The buffer of a shared flow (kotlinx's SharedFlowImpl state as BufferSlotReleaser reads it): slots is a ring of a
 * power-of-two length indexed by sequence number; head is the sequence of its first entry, bufferSize the replayed
 * values after it and queueSize the suspended emitters queued behind them.
 */
public final class SharedBuffer {
    public Object[] slots;
    public long head;
    public int bufferSize;
    public int queueSize;
    public int bufferCapacity;

    public SharedBuffer(int capacity) {
        int size = 2;
        while (size < capacity) {
            size <<= 1;
        }
        this.slots = new Object[size];
        this.bufferCapacity = capacity;
    }

    /** The sequence number of the oldest entry still in the buffer. */
    public long headIndex() {
        return head;
    }

    /** Drops cancelled emitters (slots holding EMPTY_SLOT) from the end of the queue. */
    public void trimTail() {
        if (bufferCapacity == 0 && queueSize <= 1) {
            return;
        }
        while (queueSize > 0 && slots[(int) (head + bufferSize + queueSize - 1) & (slots.length - 1)] == SentinelValues.EMPTY_SLOT) {
            queueSize--;
            SentinelValues.writeSlot(slots, head + bufferSize + queueSize, null);
        }
    }
}

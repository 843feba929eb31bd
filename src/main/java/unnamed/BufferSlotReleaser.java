/*
 * Clears this releaser's own slot in a SharedBuffer's ring of slots and trims the buffer's tail,
 * all while holding the buffer's lock.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** 缓冲槽的一次性释放器：跟踪自身序号，保证每个槽只会被释放一次。 */
public final class BufferSlotReleaser implements Disposable {
    public SharedBuffer buffer;
    public long sequence;
    public Object item;
    public Continuation continuation;

    @Override
    public final void dispose() {
        SharedBuffer buffer = this.buffer;
        synchronized (buffer) {
            // A sequence below the head index has already left the buffer, so dispose does
            // nothing.
            if (this.sequence >= buffer.headIndex()) {
                Object[] slots = buffer.slots;
                long sequence = this.sequence;
                // Masking maps the sequence to a slot, for example 13 & 7 = 5 with eight slots,
                // which works only for a power-of-two length. A slot that now holds another object
                // is left alone.
                if (slots[(int) sequence & slots.length - 1] != this) {
                    return;
                }
                SentinelValues.writeSlot(slots, sequence, SentinelValues.EMPTY_SLOT);
                buffer.trimTail();
                return;
            }
        }
    }
}

package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

/** A sequence that can be iterated only once: Kotlin's {@code ConstrainedOnceSequence}. */
public final class AtomicSequence implements Sequence {
    public AtomicReference reference;

    @Override
    public Iterator iterator() {
        Sequence sequence = (Sequence) reference.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}

package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * A sequence over a source the kind selects: kind 1 yields the elements of the iterator held in
 * source (Kotlin's {@code Iterator.asSequence}).
 */
public final class SequenceIterable implements Sequence {
    public final int kind;
    public Object source;

    public SequenceIterable(int kind) {
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        if (kind == 1) {
            return (Iterator) source;
        }
        throw new UnsupportedOperationException("Sequence kind " + kind + " has no iterator of its own");
    }
}

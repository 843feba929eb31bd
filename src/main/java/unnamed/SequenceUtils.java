/*
 * Helpers that turn an iterator into a sequence and a sequence into a list.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

public abstract class SequenceUtils extends SequenceBase {

    /**
     * Wraps the iterator in a SequenceIterable held by an AtomicReference inside an
     * AtomicSequence; the store-store fences order the field writes before each object is
     * published. A null iterator throws on getClass.
     */
    public static Sequence fromIterator(Iterator iterator) {
        iterator.getClass();
        SequenceIterable resultSequence = new SequenceIterable(1);
        resultSequence.source = iterator;
        VarHandle.storeStoreFence();
        AtomicSequence sequence = new AtomicSequence();
        sequence.reference = new AtomicReference<>(resultSequence);
        VarHandle.storeStoreFence();
        return sequence;
    }

    /**
     * Returns Empties.EMPTY_LIST for an empty sequence, xl.Q of the element for exactly one
     * element, and a new ArrayList otherwise; the sequence is iterated only once.
     */
    public static List toList(Sequence sequence) {
        Iterator myIterator = sequence.iterator();
        if (!myIterator.hasNext()) {
            return Empties.EMPTY_LIST;
        }
        Object previous = myIterator.next();
        if (!myIterator.hasNext()) {
            return xl.Q(previous);
        }
        ArrayList result = new ArrayList();
        result.add(previous);
        while (myIterator.hasNext()) {
            Object current = myIterator.next();
            result.add(current);
        }
        return result;
    }

}

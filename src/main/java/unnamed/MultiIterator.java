/*
 * Implements one Iterator whose kind, fixed at construction, selects its behaviour. Kind 0 walks
 * up a view's parent chain, starting from a value supplied by a sequence, and expects state -2
 * before its first use. Kinds 1 and 2 forward to an iterator held in current and remove through
 * their source by the index in state. Every other kind walks a map, following each node's second
 * value to the next key. The state field serves as a lookahead flag in kind 0 and as a count of
 * keys returned in the map walk.
 */
package unnamed;

import android.view.ViewParent;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MultiIterator implements Iterator, CollectionMarker {
    public final int kind;
    public Object current;
    /**
     * In kind 0 this is -2 before the first value, -1 when the next value must be fetched, 1 when
     * current holds a value and 0 at the chain's end; in the map walk it counts the keys returned
     * so far.
     */
    public int state;
    public Object source;

    public MultiIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        boolean isPresent;
        switch (kind) {
            case 0: {
                if (state < 0) advance();
                isPresent = state == 1;
                break;
            }
            case 1: {
                isPresent = ((Iterator) current).hasNext();
                break;
            }
            case 2: {
                boolean hasNext = ((Iterator) current).hasNext();
                isPresent = hasNext;
                break;
            }
            default:
                // The map walk is bounded by size rather than by its links, so it returns at most
                // size() keys.
                isPresent = state < ((Map) source).size();
                break;
        }
        return isPresent;
    }

    @Override
    public Object next() {
        Object next = null;
        switch (kind) {
            case 0: {
                // Calling next without hasNext still fetches the next value first; at the end of
                // the chain it calls uc.s() instead of returning a value.
                if (state < 0) advance();
                if (state != 0) {
                    next = current;
                    state = -1;
                } else uc.s();
                break;
            }
            case 1: {
                next = ((Iterator) current).next();
                break;
            }
            case 2: {
                Object next2 = ((Iterator) current).next();
                next = next2;
                break;
            }
            default: {
                if (hasNext()) {
                    next = current;
                    state++;
                    Map map = (Map) source;
                    // Each key maps to a ValuePair2 whose second value is the following key, so
                    // keys linked A to B to C come back in link order; a missing node means the
                    // key's hash has changed, which is reported as a
                    // ConcurrentModificationException.
                    Object value = map.get(next);
                    ValuePair2 mpNode = (ValuePair2) value;
                    if (mpNode != null) current = mpNode.second;
                    else
                        throw new ConcurrentModificationException("Hash code of an element (" + next + ") has changed after it was added to the persistent set.");
                } else uc.s();
                break;
            }
        }
        return next;
    }

    @Override
    public void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1: {
                // Removes the element at the index in state and resets it to -1, so a second
                // remove without a new index does nothing.
                int index = state;
                if (index == -1) return;
                ((MutableListWrapper) source).builder.removeAt(index);
                state = -1;
                break;
            }
            case 2: {
                int index = state;
                if (index == -1) return;
                ((m81) source).e.m(index);
                state = -1;
                break;
            }
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    // Takes the first value from the source, or else the parent of the current view
    public void advance() {
        SequenceIterable sequence = (SequenceIterable) source;
        Object parent;
        // State -2 marks the first fetch, so the supplier is invoked once; after that each step
        // moves one parent up, and a null parent sets state to 0, which ends the iteration.
        if (state == -2) {
            parent = ((kotlin.jvm.functions.Function0) sequence.source).invoke();
        } else {
            parent = ((ViewParent) current).getParent();
        }
        current = parent;
        state = parent == null ? 0 : 1;
    }
}

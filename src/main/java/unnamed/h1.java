/*
 * A two-way list iterator over a read-only list, built on g1's forward walk: next and previous
 * share one index cursor that sits between elements, and every mutating call throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** The list iterator of a read-only list (Kotlin's {@code AbstractList.ListIteratorImpl}). */
public class h1 extends g1 implements ListIterator {
    public h1(List list, int index) {
        super(list);
        // index equal to size is allowed, putting the cursor after the last element: with size 3
        // and index 3, hasNext is false and previous returns element 2.
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + list.size());
        }
        this.index = index;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement, so previous returns the element just behind the cursor and leaves the
        // cursor before it; a following next returns that same element again.
        return list.get(--index);
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

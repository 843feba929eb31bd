/*
 * Shows positions fromIndex up to toIndex of a backing list as a read-only list by offsetting each
 * index; the list is stored, not copied, so reads go to it.
 */
package unnamed;

import java.util.List;

/** A read-only view of a range of a list (Kotlin's {@code AbstractList.SubList}). */
public class i1 extends kotlin.collections.AbstractList {
    public final List list;
    public final int fromIndex;
    public final int size;

    public i1(List list, int fromIndex, int toIndex) {
        // Bounds are checked only here against the current list size; equal fromIndex and toIndex
        // give an empty view.
        if (fromIndex < 0 || toIndex > list.size()) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + list.size());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
        this.list = list;
        this.fromIndex = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        // Example: fromIndex 2, toIndex 5 gives size 3, and get(1) reads list.get(3).
        return list.get(fromIndex + index);
    }

    @Override
    public int getSize() {
        return size;
    }
}

/*
 * Index-based iterator over an ArrayMap or an ArraySet, where kind picks what next returns: 0
 * reads through the map's g, 1 through its k, and any other value reads the set's array e
 * directly. The cursor and size live in the iterator, and remove keeps them consistent with the
 * owner so iteration can continue after a removal.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, MappedMarker {
    public int index;
    public boolean canRemove;
    public int size;
    public int kind;
    public Object owner;

    public IndexedIterator(ArrayMap map, int kind) {
        // Size is read once from the owner's f; only remove adjusts it afterwards.
        this(map.f);
        this.kind = kind;
        this.owner = map;
    }

    public IndexedIterator(ArraySet items) {
        this(items.f);
        this.kind = 2;
        this.owner = items;
    }

    public IndexedIterator(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Preconditions.throwNoSuchElement();
            return null;
        }
        int current = index;
        Object value = switch (kind) {
            case 0 -> ((ArrayMap) owner).g(current);
            case 1 -> ((ArrayMap) owner).k(current);
            default -> ((ArraySet) owner).e[current];
        };
        index++;
        canRemove = true;
        return value;
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            Preconditions.throwIllegalState("Call next() before removing an element.");
            return;
        }
        // Steps back to the slot of the element just returned and removes it there; both map kinds
        // remove through i.
        index--;
        switch (kind) {
            case 0 -> ((ArrayMap) owner).i(index);
            case 1 -> ((ArrayMap) owner).i(index);
            default -> ((ArraySet) owner).a(index);
        }
        // Shrinking size makes hasNext stop one slot earlier. Clearing canRemove makes a second
        // remove without an intervening next throw.
        size--;
        canRemove = false;
    }
}

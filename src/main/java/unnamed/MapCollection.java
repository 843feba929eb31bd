package unnamed;

import java.util.Iterator;

/**
 * kotlinx.collections.immutable's PersistentHashMapBuilderValues (kind 1, the only kind made): the values of a
 * builder, read through to it; removing through the iterator removes the entry from the builder.
 */
public final class MapCollection extends kotlin.collections.AbstractMutableCollection {
    public final int kind;
    public final PersistentHashMapBuilder builder;

    public MapCollection(int kind, PersistentHashMapBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public int getSize() {
        return this.builder.size;
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.builder.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.builder.containsValue(element);
    }

    @Override
    public Iterator iterator() {
        ReadOnlyArrayIterator[] nodes = new ReadOnlyArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            nodes[i] = new NodeKeyIterator(2);
        }
        return new BuilderBaseIterator(this.builder, nodes);
    }
}

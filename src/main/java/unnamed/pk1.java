package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMutableIterator;

/**
 * kotlinx.collections.immutable's PersistentHashMapBuilderEntriesIterator (kind 0, the only kind made): a
 * builder's entries through base; each entry (MapEntry) writes setValue through base to the builder.
 */
public final class pk1 implements Iterator, KMutableIterator {
    public final int kind;
    public BuilderBaseIterator base;

    public pk1(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.base.hasNext();
    }

    @Override
    public Object next() {
        return this.base.next();
    }

    @Override
    public void remove() {
        this.base.remove();
    }
}

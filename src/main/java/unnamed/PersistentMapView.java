/*
 * Gives read-only set views over the persistent hash map in map: the entry set when kind is 0, the
 * key set otherwise. Size and membership are read from the map, and iteration walks from the map's
 * root through a fixed stack of eight node iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * kotlinx.collections.immutable's read-only sets over a persistent hash map (kk1): kind 0 is the entry set
 * (PersistentHashMapEntries), any other kind the key set (PersistentHashMapKeys).
 */
public final class PersistentMapView extends kotlin.collections.AbstractSet {
    public final int kind;
    public kk1 map;

    public PersistentMapView(int kind) {
        this.kind = kind;
    }

    @Override
    public int getSize() {
        return this.map.size;
    }

    @Override
    public boolean contains(Object element) {
        if (this.kind != 0) {
            return this.map.containsKey(element);
        }
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        Object value = this.map.get(entry.getKey());
        // A found non-null value decides by equals; for example, an entry (k, 5) is contained only
        // when get(k) equals 5.
        if (value != null) {
            return value.equals(entry.getValue());
        }
        // get returns null both for an absent key and for a stored null value, so an entry (k,
        // null) counts only when containsKey(k) also holds.
        return entry.getValue() == null && this.map.containsKey(entry.getKey());
    }

    @Override
    public Iterator iterator() {
        ReadOnlyArrayIterator[] nodes = new ReadOnlyArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            nodes[i] = new NodeKeyIterator(this.kind == 0 ? 0 : 1);
        }
        return new ValueIterator(this.map.root, nodes);
    }
}

/*
 * A mutable set view over a PersistentHashMapBuilder: kind 0 views its entries and any other kind
 * views its keys. Size and clear go straight to the map, so changes made through the view reach it
 * directly. add throws UnsupportedOperationException for both kinds. contains and remove turn each
 * request into map lookups or removals. iterator builds a map-backed iterator supplied with an
 * array of eight node iterators.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.Map;

public final class MapView extends MutableSetBase {
    public final int kind;
    public final PersistentHashMapBuilder map;

    public MapView(int kind, PersistentHashMapBuilder map) {
        this.kind = kind;
        this.map = map;
    }

    @Override // unnamed.MutableSetBase
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override // unnamed.MutableSetBase, java.util.Collection, java.util.Set, java.util.AbstractCollection
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) obj;
                // The cast runs before the throw, so an argument that is not an entry fails with
                // ClassCastException rather than UnsupportedOperationException.
                throw new UnsupportedOperationException();
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // unnamed.MutableSetBase, java.util.Collection, java.util.Set, java.util.AbstractCollection
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override // unnamed.MutableSetBase, java.util.Collection, java.util.Set, java.util.AbstractCollection
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean found = false;
                // Anything that is not a Map.Entry is reported as absent from the entry view.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = this.map.get(key);
                    // A non-null mapped value must equal the entry's value. A null result could
                    // mean a missing key or a key mapped to null, so containsKey settles that
                    // case: (k, null) matches only when k is present and mapped to null.
                    if (value != null) {
                        found = value.equals(entry.getValue());
                    } else if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                        found = true;
                    }
                }
                return found;
            }
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override // unnamed.MutableSetBase, java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                pk1 entriesIterator = new pk1(0);
                // Each of the eight node iterators points back to entriesIterator as its owner;
                // the fences order these writes before the objects are shared.
                ReadOnlyArrayIterator[] entryNodeIterators = new ReadOnlyArrayIterator[8];
                for (int i = 0; i < 8; i++) {
                    MapEntryIterator mapEntryIterator = new MapEntryIterator();
                    mapEntryIterator.owner = entriesIterator;
                    VarHandle.storeStoreFence();
                    entryNodeIterators[i] = mapEntryIterator;
                }
                entriesIterator.base = new BuilderBaseIterator(this.map, entryNodeIterators);
                VarHandle.storeStoreFence();
                return entriesIterator;
            default:
                ReadOnlyArrayIterator[] keyNodeIterators = new ReadOnlyArrayIterator[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    keyNodeIterators[i2] = new NodeKeyIterator(1);
                }
                return new KeysIterator(this.map, keyNodeIterators);
        }
    }

    @Override // unnamed.MutableSetBase, java.util.Collection, java.util.Set, java.util.AbstractCollection
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // The key and value are both passed to the map, and its boolean answer becomes
                    // the result; non-entries return false.
                    return this.map.remove(entry.getKey(), entry.getValue());
                }
                return false;
            default:
                PersistentHashMapBuilder persistentHashMapBuilder = this.map;
                // The key view returns true only when the key existed beforehand, as checked by
                // containsKey before the removal.
                if (!persistentHashMapBuilder.containsKey(obj)) {
                    return false;
                }
                persistentHashMapBuilder.remove(obj);
                return true;
        }
    }
}

package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.Map;

/**
 * One class for two iterators; map tells them apart, since only the first kind sets it.
 * <p>
 * With map set, it walks an IndexedMap.
 * A flyweight: next returns the iterator itself as the entry. An entry is therefore only
 * meaningful until the following call, and every accessor fails unless valid is set. next advances
 * index first, so index names the entry just returned.
 * <p>
 * Without map, it is one trie node's entries iterator (the ReadOnlyArrayIterator part: array,
 * cursor size, end targetSize), handing out a fresh MapEntry tied to owner on each next. The entry
 * accessors below belong to the first kind only; the second kind keeps Object's equals, hashCode
 * and toString.
 */
public final class MapEntryIterator extends ReadOnlyArrayIterator implements Iterator, Map.Entry {
    public int index;
    // The map kind's last index, as next advances index before reading (index starts one before
    // the first entry). It hides ReadOnlyArrayIterator.size, which the trie kind reads as
    // super.size.
    public int size;
    public boolean valid;
    public IndexedMap map;
    public pk1 owner;

    @Override
    public final boolean equals(Object obj) {
        if (this.map == null) {
            return super.equals(obj);
        }
        IndexedMap mapRef = this.map;
        if (!this.valid) {
            Guards.failIllegalState("This container does not support retaining Map.Entry objects");
            return false;
        }
        if (obj instanceof Map.Entry) {
            Object candidateKey = ((Map.Entry) obj).getKey();
            Object currentKey = mapRef.keyAt(this.index);

            if (Checks.areEqual(candidateKey, currentKey)) {
                Object candidateValue = ((Map.Entry) obj).getValue();
                Object mapValue = mapRef.valueAt(this.index);
                if (Checks.areEqual(candidateValue, mapValue)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        if (!this.valid) {
            Guards.failIllegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.keyAt(this.index);
    }

    @Override
    public final Object getValue() {
        if (!this.valid) {
            Guards.failIllegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.valueAt(this.index);
    }

    @Override
    public final boolean hasNext() {
        if (this.map == null) {
            return super.hasNext();
        }
        return this.index < this.size;
    }

    @Override
    public final int hashCode() {
        if (this.map == null) {
            return super.hashCode();
        }
        IndexedMap mapRef = this.map;
        if (!this.valid) {
            Guards.failIllegalState("This container does not support retaining Map.Entry objects");
            return 0;
        }
        Object keyObj = mapRef.keyAt(this.index);
        Object valObj = mapRef.valueAt(this.index);
        int hashCode = 0;
        // Follows the Map.Entry contract: key hash XOR value hash, with null counting as 0.
        int keyHash = (keyObj == null) ? 0 : keyObj.hashCode();
        if (valObj != null) {
            hashCode = valObj.hashCode();
        }
        return keyHash ^ hashCode;
    }

    @Override
    public final Object next() {
        if (this.map == null) {
            return nextTrieEntry();
        }
        if (!hasNext()) {
            Guards.failNoSuchElement();
            return null;
        }
        this.index++;
        this.valid = true;
        return this;
    }

    public final Object nextTrieEntry() {
        // array (d in the original) holds keys and values interleaved. Each step consumes two
        // slots, with the key at the even index.
        final int index = super.size;
        super.size += 2;
        pk1 owner = this.owner;

        var key = array[index];
        var value = array[index + 1];
        MapEntry entry = new MapEntry(key, value);
        entry.owner = owner;
        entry.value2 = value;
        VarHandle.storeStoreFence();
        return entry;
    }

    @Override
    public final void remove() {
        if (this.map == null) {
            super.remove();
            return;
        }
        if (!this.valid) {
            throw new IllegalStateException();
        }
        this.map.removeAt(this.index);
        // Stepping back makes the next call land on the element that shifted into the removed
        // slot. Clearing valid makes a second remove before next throw.
        this.index--;
        this.size--;
        this.valid = false;
    }

    @Override
    public final Object setValue(Object obj) {
        if (!this.valid) {
            Guards.failIllegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.setValueAt(this.index, obj);
    }

    @Override
    public final String toString() {
        if (this.map == null) {
            return super.toString();
        }
        return getKey() + "=" + getValue();
    }
}

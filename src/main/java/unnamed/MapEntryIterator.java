package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * A flyweight: next returns the iterator itself as the entry. An entry is therefore only
 * meaningful until the following call, and every accessor fails unless valid is set. next advances
 * index first, so index names the entry just returned.
 */
public final class MapEntryIterator implements Iterator, Map.Entry {
    public int index;
    public int size;
    public boolean valid;
    public IndexedMap map;

    @Override
    public final boolean equals(Object obj) {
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
        return this.index < this.size;
    }

    @Override
    public final int hashCode() {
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
        if (!hasNext()) {
            Guards.failNoSuchElement();
            return null;
        }
        this.index++;
        this.valid = true;
        return this;
    }

    @Override
    public final void remove() {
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
        return getKey() + "=" + getValue();
    }
}

package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * The project's copy of Kotlin's MapBuilder (the map buildMap fills), kept simple: keys and
 * values in two parallel arrays in insertion order, slots 0 until length used (a removal closes
 * the gap, so length is also the size). entrySet and keySet are live MapViewCollection views.
 * After build() the map is read-only and every change throws.
 */
public final class CompactMap extends AbstractMap<Object, Object> {
    public Object[] keysArray;
    public Object[] valuesArray;
    public int length;
    public boolean isReadOnly;

    public CompactMap() {
        this(8);
    }

    public CompactMap(int initialCapacity) {
        keysArray = new Object[Math.max(initialCapacity, 1)];
        valuesArray = new Object[Math.max(initialCapacity, 1)];
    }

    /** Ends building: the map becomes read-only and is returned. */
    public Map<Object, Object> build() {
        checkMutable();
        isReadOnly = true;
        return this;
    }

    /** Throws when the map was already built. */
    public void checkMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** The slot of key, or -1 when absent. */
    public int findKey(Object key) {
        for (int i = 0; i < length; i++) {
            if (Checks.areEqual(keysArray[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** Removes the entry in slot index; later entries move down one slot. */
    public void removeEntryAt(int index) {
        int tail = length - index - 1;
        System.arraycopy(keysArray, index + 1, keysArray, index, tail);
        System.arraycopy(valuesArray, index + 1, valuesArray, index, tail);
        length--;
        keysArray[length] = null;
        valuesArray[length] = null;
    }

    /** True when every element is a Map.Entry this map holds with an equal value. */
    public boolean containsAllEntries(Collection<?> entries) {
        for (Object element : entries) {
            if (!(element instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) element;
            int index = findKey(entry.getKey());
            if (index < 0 || !Checks.areEqual(valuesArray[index], entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean isEmpty() {
        return length == 0;
    }

    @Override
    public boolean containsKey(Object key) {
        return findKey(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int index = findKey(key);
        return index < 0 ? null : valuesArray[index];
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        int index = findKey(key);
        if (index >= 0) {
            Object old = valuesArray[index];
            valuesArray[index] = value;
            return old;
        }
        if (length == keysArray.length) {
            keysArray = Arrays.copyOf(keysArray, length * 2);
            valuesArray = Arrays.copyOf(valuesArray, length * 2);
        }
        keysArray[length] = key;
        valuesArray[length] = value;
        length++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        int index = findKey(key);
        if (index < 0) {
            return null;
        }
        Object old = valuesArray[index];
        removeEntryAt(index);
        return old;
    }

    @Override
    public void clear() {
        checkMutable();
        Arrays.fill(keysArray, 0, length, null);
        Arrays.fill(valuesArray, 0, length, null);
        length = 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new MapViewCollection(this, 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Object> keySet() {
        return new MapViewCollection(this, 1);
    }
}

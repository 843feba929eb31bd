// Stand-in for androidx.collection's MutableScatterMap, doing its real work with the same table layout: one control
// byte per slot, eight to a long in metadata (0x80 empty, 0xFE deleted, 0xFF the sentinel after the last slot, the
// low 7 hash bits for a used slot), keys and values in parallel arrays. It probes slot by slot, not a group at a time.
package unnamed;

import java.util.Arrays;

public class ObjectHashMap {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public long[] metadata = HashTables.EMPTY_GROUP;
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    /** Slot count, 0 or 2^n - 1. */
    public int capacity;
    public int size;
    /** Slots that are not empty: used ones and deleted ones. */
    private int taken;

    public ObjectHashMap() {
        this(6);
    }

    public ObjectHashMap(int initialCapacity) {
        initializeStorage(initialCapacity > 0 ? Math.max(7, HashTables.normalizeCapacity(initialCapacity)) : 0);
    }

    private void initializeStorage(int newCapacity) {
        capacity = newCapacity;
        if (newCapacity == 0) {
            metadata = HashTables.EMPTY_GROUP;
        } else {
            // The sentinel, then the first 7 control bytes cloned, rounded up to whole longs.
            metadata = new long[((newCapacity + 1 + 7 + 7) & ~7) >> 3];
            Arrays.fill(metadata, ALL_EMPTY);
            writeRaw(newCapacity, SENTINEL);
        }
        keys = new Object[newCapacity];
        values = new Object[newCapacity];
        size = 0;
        taken = 0;
    }

    private static int hash(Object key) {
        int h = (key == null ? 0 : key.hashCode()) * -862048943;
        return h ^ (h << 16);
    }

    private int control(int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void writeRaw(int index, long value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private void writeControl(int index, long value) {
        writeRaw(index, value);
        writeRaw(((index - 7) & capacity) + (7 & capacity), value);
    }

    private int findIndex(Object key) {
        if (capacity == 0) {
            return -1;
        }
        int h = hash(key);
        int h2 = h & 0x7F;
        int index = (h >>> 7) & capacity;
        for (int probe = 0; probe <= capacity; probe++) {
            int c = control(index);
            if (c == EMPTY) {
                return -1;
            }
            if (c == h2 && java.util.Objects.equals(keys[index], key)) {
                return index;
            }
            index = (index + 1) & capacity;
        }
        return -1;
    }

    private int findInsertSlot(int h) {
        int index = (h >>> 7) & capacity;
        while (true) {
            int c = control(index);
            if (c == EMPTY || c == DELETED) {
                return index;
            }
            index = (index + 1) & capacity;
        }
    }

    private void grow() {
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        long[] oldMetadata = metadata;
        // Mostly deleted slots: rehash in place; otherwise double.
        int newCapacity = oldCapacity == 0 ? 7
                : (size + 1 <= HashTables.loadedCapacity(oldCapacity) / 2 ? oldCapacity : oldCapacity * 2 + 1);
        initializeStorage(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                set(oldKeys[i], oldValues[i]);
            }
        }
    }

    public Object get(Object key) {
        int index = findIndex(key);
        return index < 0 ? null : values[index];
    }

    /** {@link #get} under its short name. */
    public final Object g(Object key) {
        return get(key);
    }

    public void set(Object key, Object value) {
        int index = findIndex(key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        if (capacity == 0 || taken + 1 > HashTables.loadedCapacity(capacity)) {
            grow();
        }
        int h = hash(key);
        index = findInsertSlot(h);
        if (control(index) == EMPTY) {
            taken++;
        }
        writeControl(index, h & 0x7F);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    public Object remove(Object key) {
        int index = findIndex(key);
        if (index < 0) {
            return null;
        }
        Object old = values[index];
        writeControl(index, DELETED);
        keys[index] = null;
        values[index] = null;
        size--;
        return old;
    }

    /** {@link #remove} under its short name. */
    public final Object k(Object key) {
        return remove(key);
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public void clear() {
        size = 0;
        taken = 0;
        if (capacity != 0) {
            Arrays.fill(metadata, ALL_EMPTY);
            writeRaw(capacity, SENTINEL);
            Arrays.fill(keys, null);
            Arrays.fill(values, null);
        }
    }
}

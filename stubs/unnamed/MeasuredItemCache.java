// Stand-in for androidx.collection's MutableIntObjectMap (ScatterMap layout), doing its real work: put/set insert,
// remove leaves a deleted mark, and the table grows (rehashing every entry) when its load limit is reached.
package unnamed;

import java.util.Arrays;

public final class MeasuredItemCache extends ObjectMapBase {
    private int growthLimit;

    public MeasuredItemCache() {
        this(6);
    }

    public MeasuredItemCache(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive value.");
        }
        initializeStorage(HashTables.capacityForSize(initialCapacity));
    }

    private void initializeStorage(int initialCapacity) {
        int newCapacity = initialCapacity > 0 ? Math.max(7, HashTables.normalizeCapacity(initialCapacity)) : 0;
        capacity = newCapacity;
        if (newCapacity == 0) {
            metadata = HashTables.EMPTY_GROUP;
        } else {
            int words = ((newCapacity + 1 + 7) + 7 & ~7) >> 3;
            long[] m = new long[words];
            Arrays.fill(m, BITMASK_MSB);
            metadata = m;
            writeRawMetadata(m, newCapacity, SENTINEL);
        }
        growthLimit = HashTables.loadedCapacity(newCapacity) - size;
        keys = new int[newCapacity];
        hashes = keys;
        values = new Object[newCapacity];
    }

    private static void writeRawMetadata(long[] metadata, int offset, long value) {
        int i = offset >> 3;
        int b = (offset & 7) << 3;
        metadata[i] = (metadata[i] & ~(0xFFL << b)) | (value << b);
    }

    private void writeMetadata(int index, long value) {
        writeRawMetadata(metadata, index, value);
        int cloneIndex = ((index - 7) & capacity) + (7 & capacity);
        writeRawMetadata(metadata, cloneIndex, value);
    }

    private int findFirstAvailableSlot(int hash1) {
        int mask = capacity;
        int offset = hash1 & mask;
        int step = 0;
        while (true) {
            long g = group(metadata, offset);
            long m = g & (~g << 7) & BITMASK_MSB;
            if (m != 0L) {
                return (offset + (Long.numberOfTrailingZeros(m) >> 3)) & mask;
            }
            step += 8;
            offset = (offset + step) & mask;
        }
    }

    /** The slot of key; a new key gets a slot and its complement (a negative number) is returned. */
    private int findInsertIndex(int key) {
        int found = findKeyIndex(key);
        if (found >= 0) {
            return found;
        }
        int hash = hash(key);
        int hash1 = hash >>> 7;
        int index = findFirstAvailableSlot(hash1);
        if (growthLimit == 0 && readRawMetadata(metadata, index) != DELETED) {
            // The library first clears deleted marks in place, without growing, when the table is
            // wider than one group and its live entries fill at most 25/32 of it. This stub always
            // grows, to capacity * 2 + 1 (for example 7 to 15), so deleted marks stay until that
            // rehash, which copies only full slots.
            resize(capacity == 0 ? 6 : capacity * 2 + 1);
            index = findFirstAvailableSlot(hash1);
        }
        size++;
        if (readRawMetadata(metadata, index) == EMPTY) {
            growthLimit--;
        }
        writeMetadata(index, hash & 0x7F);
        return ~index;
    }

    private void resize(int newCapacity) {
        long[] oldMetadata = metadata;
        int[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        initializeStorage(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (readRawMetadata(oldMetadata, i) < 0x80L) {
                int key = oldKeys[i];
                int hash = hash(key);
                int index = findFirstAvailableSlot(hash >>> 7);
                writeMetadata(index, hash & 0x7F);
                keys[index] = key;
                values[index] = oldValues[i];
            }
        }
    }

    public void set(int key, Object value) {
        int index = findInsertIndex(key);
        if (index < 0) {
            index = ~index;
        }
        keys[index] = key;
        values[index] = value;
    }

    /** The short name of {@link #set(int, Object)}. */
    public void i(int key, Object value) {
        set(key, value);
    }

    /** Stores value under key and returns the value it replaced, or null. */
    public Object put(int key, Object value) {
        int index = findInsertIndex(key);
        Object old = null;
        if (index < 0) {
            index = ~index;
        } else {
            old = values[index];
        }
        keys[index] = key;
        values[index] = value;
        return old;
    }

    public Object remove(int key) {
        int index = findKeyIndex(key);
        if (index < 0) {
            return null;
        }
        Object old = values[index];
        size--;
        writeMetadata(index, DELETED);
        values[index] = null;
        return old;
    }

    public void clear() {
        size = 0;
        if (metadata != HashTables.EMPTY_GROUP) {
            Arrays.fill(metadata, BITMASK_MSB);
            writeRawMetadata(metadata, capacity, SENTINEL);
        }
        Arrays.fill(values, 0, capacity, null);
        growthLimit = HashTables.loadedCapacity(capacity) - size;
    }
}

// Stand-in for androidx.collection's MutableScatterSet (Compose keeps its remembered/abandoned objects in one),
// doing its real work in ScatterSet's layout: eight control bytes per long in metadata (a byte below 128 marks a
// full slot), elements read directly by the callers; remove leaves a deleted mark; the table grows when full.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class AbandonSet {
    static final long BITMASK_LSB = 0x0101010101010101L;
    static final long BITMASK_MSB = 0x8080808080808080L;
    static final long EMPTY = 0x80L;
    static final long DELETED = 0xFEL;
    static final long SENTINEL = 0xFFL;

    public long[] metadata = HashTables.EMPTY_GROUP;
    public Object[] elements = new Object[0];
    public int capacity;
    public int size;
    private int growthLimit;

    public AbandonSet() {
        this(6);
    }

    public AbandonSet(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive value.");
        }
        initializeStorage(HashTables.capacityForSize(initialCapacity));
    }

    static int hash(Object element) {
        int h = Objects.hashCode(element) * -862048943;
        return h ^ (h << 16);
    }

    static long group(long[] metadata, int offset) {
        int i = offset >> 3;
        int b = (offset & 7) << 3;
        return (metadata[i] >>> b) | (metadata[i + 1] << (64 - b) & -(long) b >> 63);
    }

    static long readRawMetadata(long[] metadata, int offset) {
        return (metadata[offset >> 3] >> ((offset & 7) << 3)) & 0xFF;
    }

    private static void writeRawMetadata(long[] metadata, int offset, long value) {
        int i = offset >> 3;
        int b = (offset & 7) << 3;
        metadata[i] = (metadata[i] & ~(0xFFL << b)) | (value << b);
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
        elements = new Object[newCapacity];
    }

    private void writeMetadata(int index, long value) {
        writeRawMetadata(metadata, index, value);
        int cloneIndex = ((index - 7) & capacity) + (7 & capacity);
        writeRawMetadata(metadata, cloneIndex, value);
    }

    private int findElementIndex(Object element) {
        if (capacity == 0) {
            return -1;
        }
        int hash = hash(element);
        long tag = hash & 0x7F;
        int mask = capacity;
        int offset = (hash >>> 7) & mask;
        int step = 0;
        while (true) {
            long g = group(metadata, offset);
            long x = g ^ (BITMASK_LSB * tag);
            long m = (x - BITMASK_LSB) & ~x & BITMASK_MSB;
            while (m != 0L) {
                int index = (offset + (Long.numberOfTrailingZeros(m) >> 3)) & mask;
                if (Objects.equals(elements[index], element)) {
                    return index;
                }
                m &= m - 1L;
            }
            if ((g & (~g << 6) & BITMASK_MSB) != 0L) {
                return -1;
            }
            step += 8;
            offset = (offset + step) & mask;
        }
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

    private void resize(int newCapacity) {
        long[] oldMetadata = metadata;
        Object[] oldElements = elements;
        int oldCapacity = capacity;
        initializeStorage(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (readRawMetadata(oldMetadata, i) < 0x80L) {
                Object element = oldElements[i];
                int hash = hash(element);
                int index = findFirstAvailableSlot(hash >>> 7);
                writeMetadata(index, hash & 0x7F);
                elements[index] = element;
            }
        }
    }

    /** Adds element; false when it was there already. */
    public boolean add(Object element) {
        if (findElementIndex(element) >= 0) {
            return false;
        }
        int hash = hash(element);
        int hash1 = hash >>> 7;
        int index = capacity == 0 ? 0 : findFirstAvailableSlot(hash1);
        // When no growth room is left and the slot found is not a deleted one, the stub always
        // grows to capacity * 2 + 1 (6 from empty, 7 becomes 15). androidx's ScatterSet first
        // purges deleted slots in place, without growing, while the table is wider than one group
        // and no more than 25/32 full, so after removals this stub can grow where androidx would
        // not.
        if (growthLimit == 0 && (capacity == 0 || readRawMetadata(metadata, index) != DELETED)) {
            resize(capacity == 0 ? 6 : capacity * 2 + 1);
            index = findFirstAvailableSlot(hash1);
        }
        size++;
        if (readRawMetadata(metadata, index) == EMPTY) {
            growthLimit--;
        }
        writeMetadata(index, hash & 0x7F);
        elements[index] = element;
        return true;
    }

    /** Removes element; false when it was not there. */
    public boolean remove(Object element) {
        int index = findElementIndex(element);
        if (index < 0) {
            return false;
        }
        size--;
        writeMetadata(index, DELETED);
        elements[index] = null;
        return true;
    }

    public boolean contains(Object element) {
        return findElementIndex(element) >= 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        size = 0;
        if (metadata != HashTables.EMPTY_GROUP) {
            Arrays.fill(metadata, BITMASK_MSB);
            writeRawMetadata(metadata, capacity, SENTINEL);
        }
        Arrays.fill(elements, 0, capacity, null);
        growthLimit = HashTables.loadedCapacity(capacity) - size;
    }
}

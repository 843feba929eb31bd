// Stand-in for androidx.collection's IntObjectMap: the read side of an open-addressing map of int keys to objects,
// in ScatterMap's layout (eight control bytes per long in metadata; a byte below 128 marks a full slot), doing its
// real work. The code reads the key array under two names, keys and hashes; both always hold the same array.
package unnamed;

public abstract class ObjectMapBase {
    static final long BITMASK_LSB = 0x0101010101010101L;
    static final long BITMASK_MSB = 0x8080808080808080L;
    static final long EMPTY = 0x80L;
    static final long DELETED = 0xFEL;
    static final long SENTINEL = 0xFFL;

    public long[] metadata = HashTables.EMPTY_GROUP;
    public int[] keys = new int[0];
    public int[] hashes = keys;
    public Object[] values = new Object[0];
    /** The capacity (2^n - 1, or 0). */
    public int capacity;
    /** The number of entries. */
    public int size;

    static int hash(int key) {
        int h = Integer.hashCode(key) * -862048943;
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

    final int findKeyIndex(int key) {
        int hash = hash(key);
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
                if (keys[index] == key) {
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

    public final Object get(int key) {
        int index = findKeyIndex(key);
        return index >= 0 ? values[index] : null;
    }

    /** The short name of {@link #get(int)}. */
    public final Object b(int key) {
        return get(key);
    }

    public final boolean containsKey(int key) {
        return findKeyIndex(key) >= 0;
    }

    public final int getSize() {
        return size;
    }

    public final boolean isEmpty() {
        return size == 0;
    }
}

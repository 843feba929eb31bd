/*
 * Immutable map from long keys to objects held in two parallel arrays kept sorted by key.
 * indexOfKey binary-searches the first size entries. insert builds a new map instead of changing
 * this one, merging the new pair into the live entries and dropping any whose value is null.
 */
package unnamed;

public final class LongObjectMap {
    public final int size;      // number of stored entries
    public final long[] keys;   // sorted and compacted
    public final Object[] values; // compacted along with keys

    public LongObjectMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Follows the binary-search convention: a hit returns its index, and a miss returns minus one
     * minus the insertion point. For example, with keys 10, 30, 50, searching 40 ends with low 2
     * and returns -3.
     */
    public final int indexOfKey(long key) {
        int low = 0;
        int high = this.size - 1;

        if (high == -1) { // no entries
            return -1;
        }
        if (high != 0) {
            while (low <= high) { // binary search
                int mid = (low + high) >>> 1;
                long midVal = this.keys[mid];
                long cmp = Long.compare(midVal, key);

                if (cmp < 0) {
                    low = mid + 1;
                } else if (cmp > 0) {
                    high = mid - 1;
                } else {
                    return mid; // key found
                }
            }
            return -(low + 1); // key not found
        }
        // With exactly one entry, the answer is computed directly: -1 means insert before it, -2
        // means insert after it.
        long firstKey = this.keys[0];
        if (firstKey == key) return 0; // key found
        if (firstKey > key) return -1;
        return -2;
    }

    public final LongObjectMap insert(long keyToInsert, Object valueToInsert) {
        // The new length counts non-null values across the whole values array, then adds one for
        // the new pair.
        int len = 0;
        Object[] valuesArr = this.values ;
        for (Object o : valuesArr) {
            if (o != null) len++;
        }
        len++;

        long[] newKeys = new long[len];
        Object[] newValues = new Object[len];
        int newSize = (int) len;

        // With no live entries, the result holds just the new pair.
        if (newSize <= 1) {
            newKeys[0] = keyToInsert;
            newValues[0] = valueToInsert;
            return new LongObjectMap(newSize, newKeys, newValues);
        }

        int i = 0, j = 0;

        // Copies live entries in order until the first larger key, then writes the new pair there.
        // For example, inserting 20 into 10, 30 writes 10, then 20 at index 1, and breaks with j
        // still pointing at 30.
        while (i < newSize && j < this.size) {
            long currentKey = this.keys[j];
            Object v = this.values[j];

            if (currentKey > keyToInsert) {
                newKeys[i++] = keyToInsert;
                newValues[i - 1] = valueToInsert;
                break;
            }
            // Entries with null values are skipped, which is why the result can be shorter than
            // the source arrays.
            if (v != null) {
                newKeys[i] = currentKey;
                newValues[i] = v;
                i++;
            }
            j++;
        }

        // Reaching the end without a larger key means the new key is the largest, so it goes in
        // the last slot.
        if (j == this.size) {
            newKeys[len - 1] = keyToInsert;
            newValues[len - 1] = valueToInsert;
        } else {
            while (i < newSize) {
                long currentKey = this.keys[j];
                Object v = this.values[j];
                if (v != null) {
                    newKeys[i] = currentKey;
                    newValues[i] = v;
                    i++;
                }
                j++;
            }
        }

        return new LongObjectMap(newSize, newKeys, newValues);
    }
}

/*
 * Open-addressing hash set of longs. The keys live in array, and table holds one control byte per
 * slot, packed eight to a long. A key's hash gives a 7-bit tag and a start position; lookups read
 * eight control bytes at a time and probe group by group with a stride that grows by 8 each step,
 * stopping at the first group that holds an empty slot. equals, hashCode and toString walk the
 * control table group by group and visit only the bytes below 128, which mark full slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {

    public long[] array;
    public long[] table;
    public int limit;
    public int count;
    public int capacity;

    public LongHashSet(int initialCapacity) {
        this.table = HashTables.EMPTY_GROUP;
        this.array = EmptyLongArrays.EMPTY_LONG_ARRAY;
        // Rejects a negative capacity before any array is allocated.
        if (initialCapacity < 0) {
            Preconditions.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }

        int adjusted = HashTables.capacityForSize(initialCapacity);
        initialize(adjusted);
    }

    public final boolean contains(long key) {
        // The hash is scrambled once, and its bits are spread into the low half, so that both the
        // 7-bit tag and the position depend on the whole key.
        int hash = Long.hashCode(key) * -862048943;
        int h = hash ^ (hash << 16);
        int tag = h & 0x7F;
        int mask = this.capacity;
        int position = h >>> 7 & mask;
        int stride = 0;
        while (true) {
            long[] ctrl = this.table;
            int block = position >> 3;
            int shift = (position & 7) << 3;
            // Reads eight control bytes starting at any byte offset by joining two longs. When
            // shift is 0, the mask term is 0, because Java's shift by 64 would otherwise OR in the
            // whole next long. That read needs table to reach one long past position >> 3.
            long word = (ctrl[block] >>> shift)
                    | (ctrl[block + 1] << (64 - shift) & -(long) shift >> 63);
            // Compares all eight control bytes with the tag at once; each set high bit in matches
            // marks a candidate slot, and the key must still be checked in array.
            long value = tag * 72340172838076673L ^ word;
            long matches = ~value & (value - 72340172838076673L) & -9187201950435737472L;
            while (matches != 0L) {
                // The byte index within the group is added to position and masked, so a group that
                // runs past the last slot wraps to the start.
                int idx = (Long.numberOfTrailingZeros(matches) >> 3) + position & mask;
                if (this.array[idx] == key) {
                    return true;
                }
                matches &= matches - 1L;
            }
            // An empty slot in this group ends the probe sequence.
            if ((word & ~word << 6 & -9187201950435737472L) != 0L) {
                return false;
            }
            stride += 8;
            // With strides 8, 16, 24, …, the probe visits p, p + 8, p + 24, p + 48, and so on,
            // masked by capacity.
            position = position + stride & mask;
        }
    }

    /**
     * Returns the first slot in probe order whose control byte passes the availability test. It
     * loops until one is found, so the table must hold at least one such slot.
     */
    public final int findAvailableSlot(int hash) {
        int mask = this.capacity;
        int position = hash & mask;
        int stride = 0;
        while (true) {
            long[] ctrl = this.table;
            int block = position >> 3;
            int shift = (position & 7) << 3;
            long word = (ctrl[block] >>> shift)
                    | (ctrl[block + 1] << (64 - shift) & -(long) shift >> 63);
            long matches = word & ~word << 7 & -9187201950435737472L;
            if (matches != 0) {
                int slot = (Long.numberOfTrailingZeros(matches) >> 3);
                return position + slot & mask;
            }
            stride += 8;
            position = position + stride & mask;
        }
    }

    public final void initialize(int length) {
        // capacity is used as a bit mask, so any size it holds is at least 7. Example: size 7
        // gives ((7 + 15) & ~7) >> 3 = 2 longs, which is 16 control bytes for 7 slots.
        int size = length > 0 ? Math.max(7, HashTables.normalizeCapacity(length)) : 0;
        this.capacity = size;
        long[] table;
        if (size == 0) {
            table = HashTables.EMPTY_GROUP;
        } else {
            int groups = ((size + 15) & ~7) >> 3;
            table = new long[groups];
            Arrays.fill(table, 0, groups, -9187201950435737472L);
        }
        this.table = table;
        // Writes the sentinel control byte right after the last slot.
        long tail = this.table[size >> 3];
        this.table[size >> 3] = tail & ~(255L << ((size & 7) << 3)) | 255L << ((size & 7) << 3);
        // limit is how many more keys fit before the loaded capacity is reached, given the current
        // count.
        this.limit = HashTables.loadedCapacity(this.capacity) - this.count;
        this.array = new long[size];
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // Sets with different counts are unequal. Otherwise the sets are equal when each key in
        // this set is found in the other.
        if (!(other instanceof LongHashSet that) || that.count != this.count) return false;
        long[] array = this.array;
        long[] table = this.table;
        int limit = table.length - 2;
        if (limit >= 0) {
            int position = 0;
            while (true) {
                long word = table[position];
                boolean empty = (~word << 7 & word & -9187201950435737472L) == -9187201950435737472L;
                if (!empty) {
                    // Equals 8 for each group but the last, where it is 7, so the loop reads
                    // exactly the bytes of the final long that the walk covers.
                    int groupCount = 8 - (~(position - limit) >>> 31);
                    for (int i = 0; i < groupCount; i++) {
                        long value = word & 0xFF;
                        if (value < 128L && !that.contains(array[(position << 3) + i]))
                            return false;
                        word >>= 8;
                    }
                    if (groupCount != 8) break;
                }
                if (position == limit) break;
                position++;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        long[] array = this.array;
        long[] table = this.table;
        int limit = table.length - 2;
        int hash = 0;
        if (limit >= 0) {
            int position = 0;
            while (true) {
                long word = table[position];
                boolean empty = (~word << 7 & word & -9187201950435737472L) == -9187201950435737472L;
                if (!empty) {
                    int groupCount = 8 - (~(position - limit) >>> 31);
                    int i = 0;
                    while (i < groupCount) {
                        long value = word & 0xFF;
                        if (value < 128L) {
                            int index = (position << 3) + i;
                            hash += Long.hashCode(array[index]);
                        }
                        i++;
                        word >>= 8;
                    }
                    if (groupCount != 8) break;
                }
                if (position == limit) break;
                position++;
            }
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        long[] array = this.array;
        long[] table = this.table;
        int limit = table.length - 2;
        if (limit >= 0) {
            int position = 0;
            int separator = 0;
            outer:
            while (true) {
                long word = table[position];
                boolean empty = (~word << 7 & word & -9187201950435737472L) == -9187201950435737472L;
                if (!empty) {
                    int groupCount = 8 - (~(position - limit) >>> 31);
                    for (int i = 0; i < groupCount; i++) {
                        long value = word & 0xFF;
                        if (value < 128L) {
                            int index = (position << 3) + i;
                            long key = array[index];
                            if (separator != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            if (separator == -1) {
                                sb.append((CharSequence) "...");
                                break outer;
                            }
                            sb.append(key);
                            separator++;
                        }
                        word >>= 8;
                    }
                    if (groupCount != 8) break;
                }
                if (position == limit) break;
                position++;
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}

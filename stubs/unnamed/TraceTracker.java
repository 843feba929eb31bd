// Stands in for androidx.collection's MutableObjectIntMap, doing its real work: object keys to int values, each entry
// at a fixed slot until reset. The code reads the value array under two names, values and counts (the same array).
package unnamed;

import java.util.HashMap;

public final class TraceTracker {
    private final HashMap<Object, Integer> slots = new HashMap<>();
    public Object[] keys;
    public int[] values;
    public int[] counts;
    public int size;

    public TraceTracker() {
        this(6);
    }

    public TraceTracker(int initialCapacity) {
        keys = new Object[Math.max(initialCapacity, 1)];
        values = new int[keys.length];
        counts = values;
    }

    /** The slot of key, or a negative number when absent. */
    public int indexOf(Object key) {
        Integer slot = slots.get(key);
        return slot == null ? -1 : slot;
    }

    public int getOrDefault(Object key, int defaultValue) {
        int slot = indexOf(key);
        return slot >= 0 ? values[slot] : defaultValue;
    }

    /** Stores value under key (the map's set). */
    public void update(int value, Object key) {
        int slot = indexOf(key);
        if (slot < 0) {
            if (size == keys.length) {
                keys = java.util.Arrays.copyOf(keys, size * 2);
                values = java.util.Arrays.copyOf(values, size * 2);
                counts = values;
            }
            slot = size++;
            keys[slot] = key;
            slots.put(key, slot);
        }
        values[slot] = value;
    }

    public void setCount(int count, Object key) {
        update(count, key);
    }

    /** Removes every entry (the map's clear). */
    public void reset() {
        slots.clear();
        java.util.Arrays.fill(keys, 0, size, null);
        java.util.Arrays.fill(values, 0, size, 0);
        size = 0;
    }
}

/*
 * Walks a CompactMap's slots from 0 up to map.length, reading its parallel keysArray and
 * valuesArray by index. index is the next slot to read, and lastIndex is the slot next() returned
 * last, or -1 before any next() and after each remove(), so every remove() needs a fresh next()
 * first. Entries hold only the map and a slot index, so they read and write the map's arrays at
 * that slot.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Kotlin MapBuilder's iterators, the project's copy over CompactMap: mode 0 yields live entries
 * (setValue writes through), any other mode yields keys. remove() drops the last returned entry.
 */
public final class MapIterator implements Iterator<Object> {
    public final CompactMap map;
    public final int mode;
    public int index;
    public int lastIndex = -1;

    public MapIterator(CompactMap map, int mode) {
        this.map = map;
        this.mode = mode;
    }

    @Override
    public boolean hasNext() {
        return index < map.length;
    }

    @Override
    public Object next() {
        if (index >= map.length) {
            throw new NoSuchElementException();
        }
        // Post-increment: with index 3, lastIndex becomes 3 and index 4, so the slot read below is
        // the one just passed.
        lastIndex = index++;
        if (mode != 0) {
            return map.keysArray[lastIndex];
        }
        return new EntryRef(map, lastIndex);
    }

    @Override
    public void remove() {
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.checkMutable();
        map.removeEntryAt(lastIndex);
        // Rewinding makes the next next() read the removed index again, and resetting lastIndex
        // makes a second remove() throw.
        index = lastIndex;
        lastIndex = -1;
    }

    /** MapBuilder.EntryRef: an entry that reads and writes the map's slot. */
    public static final class EntryRef implements Map.Entry<Object, Object> {
        private final CompactMap map;
        private final int index;

        public EntryRef(CompactMap map, int index) {
            this.map = map;
            this.index = index;
        }

        @Override
        public Object getKey() {
            return map.keysArray[index];
        }

        @Override
        public Object getValue() {
            return map.valuesArray[index];
        }

        @Override
        public Object setValue(Object value) {
            map.checkMutable();
            Object old = map.valuesArray[index];
            map.valuesArray[index] = value;
            return old;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Map.Entry && Checks.areEqual(((Map.Entry<?, ?>) other).getKey(), getKey())
                    && Checks.areEqual(((Map.Entry<?, ?>) other).getValue(), getValue());
        }

        @Override
        public int hashCode() {
            Object key = getKey();
            Object value = getValue();
            // Key hash XOR value hash, with null counting as 0, as java.util.Map.Entry specifies,
            // so entries that equals() matches hash alike.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString() {
            return getKey() + "=" + getValue();
        }
    }
}

/*
 * Walks a snapshot of the map's entries one step ahead, keeping both the last returned entry
 * (current) and the next one. Every kind of next() leaves current pointing at the element it
 * returned, which remove() and the write-through entries rely on. A modification count taken at
 * start and refreshed after each of this iterator's own writes is compared before every write.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMutableIterator;

/**
 * Compose's iterators over a SnapshotMap (StateMapMutableEntriesIterator, ...KeysIterator, ...ValuesIterator):
 * kind 0 gives entries that write through, kind 1 keys, anything else values. They walk the immutable map that
 * was current when they started; remove() and an entry's setValue() write to the SnapshotMap, and a change by
 * anybody else makes the next write fail.
 */
public final class EntryIterator implements Iterator, KMutableIterator {
    public final SnapshotMap map;
    public final Iterator iterator;
    public final int kind;
    /**
     * The map's count as last seen here. It is not checked by hasNext or next, only before writes.
     */
    private int modification;
    private Map.Entry current;
    private Map.Entry next;

    public EntryIterator(SnapshotMap map, Iterator iterator, int kind) {
        this.map = map;
        this.iterator = iterator;
        this.kind = kind;
        this.modification = map.getModification();
        // Primes next with the first element while current stays null, so remove() before any
        // next() throws.
        advance();
    }

    private void advance() {
        current = next;
        next = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
    }

    private void checkModification() {
        if (map.getModification() != modification) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        if (kind == 0) {
            // The entry kind advances first, so current becomes the returned entry. Once the walk
            // is done, advance() leaves current null and this throws IllegalStateException, not
            // NoSuchElementException.
            advance();
            if (current == null) {
                throw new IllegalStateException();
            }
            return new WritingEntry(current.getKey(), current.getValue());
        }
        Map.Entry result = next;
        if (result == null) {
            throw new NoSuchElementException();
        }
        // Advancing after reading next also sets current to result, so remove() deletes the key
        // just returned.
        advance();
        return kind == 1 ? result.getKey() : result.getValue();
    }

    @Override
    public void remove() {
        checkModification();
        if (current == null) {
            throw new IllegalStateException();
        }
        map.remove(current.getKey());
        // Clearing current makes a second remove() without a next() throw.
        current = null;
        modification = map.getModification();
    }

    /** An entry of the map that writes a new value through to it. */
    private final class WritingEntry implements ImmutableEntry {
        private final Object key;
        private Object value;

        WritingEntry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public Object getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public Object setValue(Object newValue) {
            checkModification();
            Object result = value;
            map.put(key, newValue);
            value = newValue;
            // Taking the new count keeps this iterator's own put from failing its next check.
            modification = map.getModification();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Map.Entry && ListUtils2.areEqual(key, ((Map.Entry) other).getKey())
                    && ListUtils2.areEqual(value, ((Map.Entry) other).getValue());
        }

        @Override
        public int hashCode() {
            // Same hash as the Map.Entry contract, so these entries match other maps' entries.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }
}

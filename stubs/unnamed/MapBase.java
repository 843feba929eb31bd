// Stand-in for kotlinx.collections.immutable's PersistentMap (as SnapshotStateMap keeps it): an immutable map in
// insertion order; changes go through builder(), which makes a new map and leaves this one as it was.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MapBase extends AbstractMap implements PersistentMapEntry {
    public static final MapBase EMPTY = new MapBase(new LinkedHashMap());

    final LinkedHashMap map;
    private EntrySet entries;

    MapBase(LinkedHashMap map) {
        this.map = map;
    }

    public MapBuilder builder() {
        return new MapBuilder(this);
    }

    @Override
    public Set entrySet() {
        if (entries == null) {
            entries = new EntrySet(Collections.unmodifiableMap(map).entrySet());
        }
        return entries;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map m) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

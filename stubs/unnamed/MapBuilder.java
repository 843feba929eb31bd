// Stand-in for kotlinx.collections.immutable's PersistentMap.Builder: a mutable copy of a MapBase; build() gives
// the map it holds, and the same MapBase again when nothing changed.
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapBuilder extends AbstractMap {
    private final MapBase origin;
    private LinkedHashMap map;

    MapBuilder(MapBase origin) {
        this.origin = origin;
    }

    private LinkedHashMap read() {
        return map != null ? map : origin.map;
    }

    private LinkedHashMap write() {
        if (map == null) {
            map = new LinkedHashMap(origin.map);
        }
        return map;
    }

    public MapBase build() {
        // The library's ordered builder moves a key that is removed and put back to the end and
        // then builds a new map. This check sees only the same keys and identical values, so it
        // returns origin in its old order.
        if (map == null || map.equals(origin.map) && map.keySet().equals(origin.map.keySet())
                && sameValues(map, origin.map)) {
            return origin;
        }
        return new MapBase(new LinkedHashMap(map));
    }

    private static boolean sameValues(Map a, Map b) {
        for (Object key : a.keySet()) {
            if (a.get(key) != b.get(key)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Set entrySet() {
        return write().entrySet();
    }

    @Override
    public int size() {
        return read().size();
    }

    @Override
    public boolean containsKey(Object key) {
        return read().containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return read().get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return write().put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return read().containsKey(key) ? write().remove(key) : null;
    }

    @Override
    public void putAll(Map m) {
        write().putAll(m);
    }

    @Override
    public void clear() {
        if (!read().isEmpty()) {
            write().clear();
        }
    }
}

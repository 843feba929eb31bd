// Stand-in for androidx.collection's MutableIntObjectMap: a map from int keys to values.
package unnamed;

import java.util.HashMap;

/**
 * Boxes keys into a HashMap, unlike the library's int slots.
 */
public final class IntKeyedMap {
    private final HashMap<Integer, Object> map = new HashMap<>();

    public Object get(int key) {
        return map.get(key);
    }

    public void set(int key, Object value) {
        map.put(key, value);
    }

    public Object remove(int key) {
        return map.remove(key);
    }

    public boolean contains(int key) {
        return map.containsKey(key);
    }

    public int getSize() {
        return map.size();
    }

    public void clear() {
        map.clear();
    }
}

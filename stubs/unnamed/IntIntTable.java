// Stand-in for androidx.collection's MutableIntIntMap: a map from int keys to int values (getOrDefault for absent).
package unnamed;

import java.util.HashMap;

public final class IntIntTable {
    private final HashMap<Integer, Integer> map = new HashMap<>();

    public int getOrDefault(int key, int defaultValue) {
        Integer value = map.get(key);
        return value != null ? value : defaultValue;
    }

    public void set(int key, int value) {
        map.put(key, value);
    }

    public boolean contains(int key) {
        return map.containsKey(key);
    }

    public void clear() {
        map.clear();
    }

    /** getOrDefault(key, -1). */
    public int lookup(int key) {
        return getOrDefault(key, -1);
    }
}

// Stand-in for androidx.collection's MutableLongObjectMap (long keys, object values), doing its real work over a
// HashMap; b is the short name the shortened build calls containsKey by.
package unnamed;

import java.util.HashMap;

public class LongKeyMap {
    private final HashMap<Long, Object> entries = new HashMap<>();

    public boolean containsKey(long key) {
        return entries.containsKey(key);
    }

    /** The short name of {@link #containsKey(long)}. */
    public boolean b(long key) {
        return containsKey(key);
    }

    public Object get(long key) {
        return entries.get(key);
    }

    public Object put(long key, Object value) {
        return entries.put(key, value);
    }

    public Object remove(long key) {
        return entries.remove(key);
    }

    public int getSize() {
        return entries.size();
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    /** Same as containsKey (the name some callers use). */
    public boolean contains(long key) {
        return containsKey(key);
    }
}

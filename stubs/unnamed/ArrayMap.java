// Stands in for AndroidX collection's ArrayMap (SimpleArrayMap): keys and values kept in one array.
package unnamed;

import java.util.Collection;

public class ArrayMap {
    /** Keys at even slots, values at odd slots. */
    public Object[] array = new Object[0];
    /** The number of entries. */
    public int f;

    public final void clear() {
        array = new Object[0];
        f = 0;
    }

    public final boolean isEmpty() {
        return f <= 0;
    }

    public final boolean containsKey(Object key) {
        return e(key) >= 0;
    }

    /** True when every element of the collection is a key. */
    public final boolean b(Collection collection) {
        for (Object key : collection) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    /** The index of the key, or -1 when absent. */
    public final int e(Object key) {
        for (int index = 0; index < f; index++) {
            Object current = array[index << 1];
            if (current == null ? key == null : current.equals(key)) {
                return index;
            }
        }
        return -1;
    }

    /** The key at the index. */
    public final Object g(int index) {
        return array[index << 1];
    }

    /** The value at the index. */
    public final Object k(int index) {
        return array[(index << 1) + 1];
    }

    /** Removes the key's entry and returns its value, or null when absent. */
    public final Object h(Object key) {
        int index = e(key);
        return index >= 0 ? i(index) : null;
    }

    /** Removes the entry at the index and returns its value. */
    public final Object i(int index) {
        Object old = array[(index << 1) + 1];
        int count = f;
        System.arraycopy(array, (index + 1) << 1, array, index << 1, (count - index - 1) << 1);
        array[(count - 1) << 1] = null;
        array[((count - 1) << 1) + 1] = null;
        f = count - 1;
        return old;
    }
}

// Stands in for androidx.collection's MutableObjectFloatMap: keys and float values in parallel arrays (size used),
// found by equals. floatOf is the map's get(key) (guess: SelectableComparator's mode 3 orders map entries by the
// float this map holds for each entry's key).
package unnamed;

import java.util.Arrays;
import java.util.NoSuchElementException;

public class FloatKeyMapper {
    public Object[] keys = new Object[8];
    public float[] values = new float[8];
    public int size;

    /** The slot of key, or -1 when absent. */
    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public void set(Object key, float value) {
        int index = indexOf(key);
        if (index < 0) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            index = size++;
            keys[index] = key;
        }
        values[index] = value;
    }

    /** get(key): the value for key; throws when there is none. */
    public float floatOf(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            throw new NoSuchElementException("There is no key " + key + " in the map");
        }
        return values[index];
    }
}

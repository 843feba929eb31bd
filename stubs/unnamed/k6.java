// Stands in for two Compose foundation classes that share this short name: MutableIntervalList (the intervals of a
// lazy layout's content: a = total item count, a(size, value) adds an interval, b(index) is the interval holding an
// item) and NearestRangeKeyIndexMap (the keys of the items near the visible range: c = keys from item a on,
// c(key) = the item's index, -1 when the key is unknown).
package unnamed;

import java.util.ArrayList;

public final class k6 {
    public int a;
    public Object c;
    private final ArrayList<es0> intervals = new ArrayList<>();

    /** addInterval(size, value): an interval of size items after the last one; none for size 0. */
    public void a(int size, by0 value) {
        if (size < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + size);
        }
        if (size == 0) {
            return;
        }
        intervals.add(new es0(a, size, value));
        a += size;
    }

    /** get(index): the interval that holds the item at index. */
    public es0 b(int index) {
        if (index < 0 || index >= a) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + a);
        }
        int low = 0;
        int high = intervals.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (intervals.get(mid).a <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return intervals.get(low);
    }

    /** getIndex(key): the index of the item with this key among the kept keys, -1 when it is not there. */
    public int c(Object key) {
        Object[] keys = (Object[]) c;
        if (keys != null) {
            for (int i = 0; i < keys.length; i++) {
                if (keys[i] != null && keys[i].equals(key)) {
                    return a + i;
                }
            }
        }
        return -1;
    }
}

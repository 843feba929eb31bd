// Stand-in for Compose runtime's MutableVector under its short name: a growable array; d is the backing
// array, f the size; b adds at the end, k removes at an index and returns the element.
package unnamed;

import java.util.Arrays;

public final class q81 {
    public Object[] d;
    public int f;

    public q81(Object[] content) {
        this.d = content;
    }

    public boolean b(Object element) {
        if (f == d.length) {
            d = Arrays.copyOf(d, Math.max(f * 2, 16));
        }
        d[f++] = element;
        return true;
    }

    public Object k(int index) {
        if (index < 0 || index >= f) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for size " + f);
        }
        Object removed = d[index];
        System.arraycopy(d, index + 1, d, index, f - index - 1);
        d[--f] = null;
        return removed;
    }
}

// Stand-in for androidx.collection's MutableIntList under its short name, doing its real work: b is the size;
// a adds at the end, c gets, f sets, e removes at an index, d gives the last element.
package unnamed;

import java.util.Arrays;

public class p71 {
    public int[] content;
    public int b;

    public p71() {
        this(16);
    }

    public p71(int initialCapacity) {
        content = new int[Math.max(initialCapacity, 0)];
    }

    public boolean a(int element) {
        if (b == content.length) {
            content = Arrays.copyOf(content, Math.max(b * 2, 16));
        }
        content[b++] = element;
        return true;
    }

    public int c(int index) {
        checkIndex(index);
        return content[index];
    }

    public int d() {
        if (b == 0) {
            throw new java.util.NoSuchElementException("IntList is empty.");
        }
        return content[b - 1];
    }

    public int e(int index) {
        checkIndex(index);
        int removed = content[index];
        System.arraycopy(content, index + 1, content, index, b - index - 1);
        b--;
        return removed;
    }

    public int f(int index, int element) {
        checkIndex(index);
        int old = content[index];
        content[index] = element;
        return old;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
    }
}

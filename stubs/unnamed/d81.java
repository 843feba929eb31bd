// Stand-in for androidx.collection's MutableObjectList under its short name, doing its real work: b is the size;
// a adds at the end, f gets, d clears.
package unnamed;

import java.util.Arrays;

public class d81 {
    public Object[] content;
    public int b;

    public d81() {
        this(16);
    }

    public d81(int initialCapacity) {
        content = new Object[Math.max(initialCapacity, 0)];
    }

    public boolean a(Object element) {
        if (b == content.length) {
            content = Arrays.copyOf(content, Math.max(b * 2, 16));
        }
        content[b++] = element;
        return true;
    }

    public Object f(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
        return content[index];
    }

    public void d() {
        Arrays.fill(content, 0, b, null);
        b = 0;
    }
}

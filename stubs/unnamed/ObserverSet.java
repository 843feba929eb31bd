// Stand-in for Compose's MutableVector: a growable array whose backing array callers read directly.
// The array goes by three names in the shortened build (elements, content, items); all three always
// point at the same array.
package unnamed;

import java.util.Arrays;

public final class ObserverSet {
    public Object[] elements;
    public Object[] content;
    public Object[] items;
    public int size;

    public ObserverSet(Object[] content) {
        this(content, 0);
    }

    public ObserverSet(Object[] content, int size) {
        setArray(content);
        this.size = size;
    }

    private void setArray(Object[] array) {
        this.elements = array;
        this.content = array;
        this.items = array;
    }

    public boolean add(Object element) {
        if (size == elements.length) {
            setArray(Arrays.copyOf(elements, Math.max(size * 2, 16)));
        }
        elements[size++] = element;
        return true;
    }

    public boolean contains(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(elements[i], element)) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        Arrays.fill(elements, 0, size, null);
        size = 0;
    }
}

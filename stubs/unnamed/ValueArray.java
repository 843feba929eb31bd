// Stands in for androidx.collection's MutableObjectList as a multimap bucket: content holds size elements.
package unnamed;

public class ValueArray {
    public Object[] content = new Object[4];
    public int size;

    public void add(Object element) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
    }
}

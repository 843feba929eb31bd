// Stand-in for Compose's MutableVector as a plain buffer: items[0..size) are the held values.
package unnamed;

public class ItemBuffer {
    public Object[] items = new Object[0];
    public int size;
}

// Stands in for AndroidX collection's ArraySet: elements kept in one array.
package unnamed;

public class ArraySet {
    /** The elements; slots from f on are unused. */
    public Object[] e = new Object[0];
    /** The number of elements. */
    public int f;

    /** Removes the element at the index and returns it. */
    public final Object a(int index) {
        Object old = e[index];
        System.arraycopy(e, index + 1, e, index, f - index - 1);
        e[f - 1] = null;
        f--;
        return old;
    }
}

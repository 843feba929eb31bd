// Stands in for androidx.collection's shared empty int array (EmptyIntArray), which an IntList of capacity 0
// starts with.
package unnamed;

public final class EmptyIntArray {
    private EmptyIntArray() {
    }

    public static final int[] EMPTY = new int[0];
}

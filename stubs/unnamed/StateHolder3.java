// Stand-in for Compose's State<T> under a name of the shortened build: a value that composable code reads.
package unnamed;

public interface StateHolder3 extends ReadableState {
    Object getValue();

    /**
     * Writes the value. Some code holds writable states (MutableState) under this name and writes through it; a
     * read-only state refuses.
     */
    default void setValue(Object value) {
        throw new UnsupportedOperationException("read-only state");
    }
}

// Stand-in for Compose's MutableState: a value that composable code reads and writes.
package unnamed;

public interface MutableState {
    Object getValue();

    void setValue(Object value);
}

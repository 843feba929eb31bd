// Stand-in for Compose's State<T> under a name of the shortened build: a value that composable code reads.
package unnamed;

public interface StateHolder3 {
    Object getValue();
}

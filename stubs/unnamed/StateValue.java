// Stand-in for Compose's State: a value holder that composable code reads.
package unnamed;

public interface StateValue {
    Object getValue();
}

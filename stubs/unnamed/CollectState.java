// Stands in for the shared state of a kotlinx.coroutines flow operator that a CollectRequest collector reads.
package unnamed;

public class CollectState {
    public Object value;
}

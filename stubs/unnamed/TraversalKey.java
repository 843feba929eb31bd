// Stands in for the traverse key (a companion object) of a Compose traversable modifier node: the one
// object all nodes of that class answer from getUnit().
package unnamed;

public final class TraversalKey {
    public static final TraversalKey INSTANCE = new TraversalKey();

    private TraversalKey() {
    }
}

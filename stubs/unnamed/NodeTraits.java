// Compose UI's LayoutNode.requireOwner() under the name the code calls it by. The stand-in layout nodes are never
// attached to an owner, so it always throws.
package unnamed;

public final class NodeTraits {
    private NodeTraits() {
    }

    public static Object of(SortOrders node) {
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}

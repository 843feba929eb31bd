// Compose UI's LayoutNode.requireOwner() under the name LayoutPassState calls it by (NodeTraits.of under another
// name). The stand-in layout nodes are never attached to an owner, so it always throws.
package unnamed;

public final class LayoutNodeUtils {
    private LayoutNodeUtils() {
    }

    public static Object getRootOwner(SortOrders node) {
        return NodeTraits.of(node);
    }
}

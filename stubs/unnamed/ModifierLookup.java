// Compose UI's LayoutNode.requireOwner() under the name LayoutPassAction calls it by (NodeTraits.of under another
// name). The stand-in layout nodes are never attached to an owner, so it always throws.
package unnamed;

public final class ModifierLookup {
    private ModifierLookup() {
    }

    public static Object lookup(SortOrders node) {
        return NodeTraits.of(node);
    }
}

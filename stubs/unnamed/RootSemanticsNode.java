// Stands in for Compose UI's SemanticsNode as SemanticsOwner.unmergedRootSemanticsNode: its id (the root layout
// node's semantics id; the stand-in owner has no root layout node, so 0, which no SortOrders node uses).
package unnamed;

public final class RootSemanticsNode {
    public final int id;

    public RootSemanticsNode(int id) {
        this.id = id;
    }
}

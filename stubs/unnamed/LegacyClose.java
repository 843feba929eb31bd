// Stands in for Compose UI's LayoutNode as the focus-order and depth comparators (SortOrdersComparator) read it:
// its parent, its depth in the tree and its place order. The project's other LayoutNode stand-ins (SortOrders,
// SelectableSurface) keep depth as a method or not at all, so this shape is kept apart. Nothing is placed here.
package unnamed;

public class LegacyClose {
    /** LayoutNode.NotPlacedPlaceOrder: the place order of a node that was never placed. */
    public static final int NOT_PLACED = Integer.MAX_VALUE;

    public LegacyClose parent;
    /** The number of ancestors (0 for the root). */
    public int depth;
    public int placeOrder = NOT_PLACED;

    public LegacyClose getParent() {
        return parent;
    }

    public int getPlaceOrder() {
        return placeOrder;
    }
}

package unnamed;

/** An item that comparators order, by its bounds and its surface. */
public class SortableItem {

    /** The node's own (unmerged) semantics configuration. */
    public OwnerNode owner;

    /** The semantics node id. */
    public int key;

    /** The child nodes, in order. */
    public final java.util.List<SortableItem> children = new java.util.ArrayList<>();

    /**
     * The node's children as SemanticsNode's getChildren(flags) would give them (4 = the unmerged, replaced
     * children); the stand-in keeps one list, so every flag answers it.
     */
    public static java.util.List<SortableItem> collectChildren(int flags, SortableItem item) {
        return item.children;
    }

    /** The layout node this semantics node belongs to (SemanticsNode.layoutNode), for z-order sorting. */
    public SelectableSurface surface;

    // SemanticsNode.boundsInWindow, as the left-to-right and right-to-left semantics comparators read it. Nothing
    // is laid out in the stand-in, so every node's bounds are empty at the origin (Rect.Zero).
    public LocationInfo getBounds() {
        return new LocationInfo(0.0f, 0.0f, 0.0f, 0.0f);
    }
}

package unnamed;

/**
 * Stands in for Compose foundation's UnionInsetsConsumingModifierNode: the node of an element that
 * marks insets as consumed for its children. invalidate runs when the element hands it other insets;
 * the stand-in passes no insets down the tree, so it only reports the change.
 */
public final class NodeImpl extends SizeNode {
    public SidesInsets insets;

    public NodeImpl(SidesInsets insets) {
        this.insets = insets;
    }

    public void invalidate() {
        onSizeChanged();
    }
}

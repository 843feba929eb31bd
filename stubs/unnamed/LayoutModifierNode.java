// Stands in for Compose UI's LayoutModifierNodeCoordinator: the coordinator a measuring modifier node
// gets in its layout node's chain (layer is its OwnedLayer, an Invalidator, when it has one). The
// stand-in pipeline measures nothing, so it keeps the node and links the chain.
package unnamed;

public class LayoutModifierNode extends TextValue {
    public MeasureModifier measureModifier;
    public Object layer;

    public LayoutModifierNode(SortOrders layoutNode, MeasureModifier measureModifier) {
        this.owner = layoutNode;
        this.measureModifier = measureModifier;
    }

    public void setMeasureModifier(MeasureModifier measureModifier) {
        this.measureModifier = measureModifier;
    }

    /** wrappedNonNull: the coordinator this one wraps, as the lookahead wrapper reads it; the stand-in links none. */
    public NodeCoordinator2 wrappedCoordinator;
}

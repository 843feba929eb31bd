package unnamed;

/**
 * A layout node (SortOrders, the stand-in LayoutNode) as its layout pass code reads it: LayoutPassState (its
 * LayoutNodeLayoutDelegate) is layoutPassState, the coordinator state is the node chain (nodes), and the children are
 * read as a vector. The stand-in composition makes none; nothing measures or places them.
 */
public final class PassLayoutNode extends SortOrders {
    /** LayoutNode.layoutDelegate: this node's measure and layout pass state. */
    public LayoutPassState layoutPassState;
    /** The node chain, where outerCoordinator is kept. */
    public final NodeChain coordinatorState = nodes;

    public PassLayoutNode() {
        LayoutPassState passState = new LayoutPassState();
        passState.owner = this;
        passState.state = LayoutState.Idle;
        MeasurePassState measurePass = new MeasurePassState();
        measurePass.passState = passState;
        passState.layoutState = measurePass;
        this.layoutPassState = passState;
    }

    /** LayoutNode._children: the children as a vector (a copy of the child list). */
    public ObserverSet getChildVector() {
        Object[] children = getChildren().toArray();
        return new ObserverSet(children, children.length);
    }

    /** LayoutNode.children as a list view of that vector. */
    public ChildList getFlatChildren() {
        return new ChildList(getChildVector());
    }
}

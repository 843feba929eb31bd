package unnamed;

/**
 * A layout node's LookaheadPassDelegate (the name LayoutPassState gives it; LayoutPassAction's MeasurePassNode): the
 * node's lookahead measure and placement state, and the pass actions it runs through the snapshot observer. The
 * stand-in composition makes none; nothing measures or places them.
 */
public final class LayoutNode {
    /** The LayoutPassState (LayoutNodeLayoutDelegate) this delegate belongs to. */
    public final LayoutPassState layoutPassState;
    public boolean needsLookaheadLayout;
    public long lookaheadConstraints;
    /** The lookahead position (packed IntOffset) it is placed at. */
    public long lookaheadPosition;
    /** placeOrder and previousPlaceOrder among the parent's children (MAX_VALUE: not placed). */
    public int placeDepth = Integer.MAX_VALUE;
    public int prevPlaceDepth = Integer.MAX_VALUE;
    public boolean placed;
    public UsageState usage = UsageState.NotUsed;
    /** Its alignment-line usage (requested / applied), kept on a MeasurePassState. */
    public final MeasurePassState measurePassState = new MeasurePassState();
    /** parentDataDirty and parentData of the lookahead pass. */
    public boolean lookaheadDirty;
    public Object lookaheadCache;
    /** The lookahead measure action (LayoutPassAction phases other than 0 and 1 measure). */
    public final LayoutPassAction lookaheadPassAction;

    public LayoutNode(LayoutPassState layoutPassState) {
        this.layoutPassState = layoutPassState;
        this.lookaheadPassAction = new LayoutPassAction(this, 2);
    }

    /** The node's inner coordinator (NodeChain.innerCoordinator). */
    public TextValue getInnerCoordinator() {
        return (TextValue) layoutPassState.owner.nodes.supportLongClickGetter;
    }

    /**
     * markNodeAndSubtreeAsNotPlaced: this node and every node under it count as not placed. inLookahead says which
     * pass; this delegate only keeps the lookahead one.
     */
    public void updatePlaceDepth(boolean inLookahead) {
        placed = false;
        for (SortOrders child : layoutPassState.owner.getChildren()) {
            if (child instanceof PassLayoutNode) {
                LayoutNode delegate = ((PassLayoutNode) child).layoutPassState.lookaheadDelegate;
                if (delegate != null) {
                    delegate.updatePlaceDepth(inLookahead);
                }
            }
        }
    }
}

// Stands in for what LayoutPassState reads through a coordinator's getLookaheadContainer(): the holder of the
// coordinator's lookahead delegate (lookaheadLayer), whose layout state (parentData) it publishes.
package unnamed;

public final class DelegatableNode {
    public final LookaheadLayer lookaheadLayer;

    public DelegatableNode(LookaheadLayer lookaheadLayer) {
        this.lookaheadLayer = lookaheadLayer;
    }
}

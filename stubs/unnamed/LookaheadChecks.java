// Compose UI's LayoutNode.isOutMostLookaheadRoot under the name LayoutPassAction calls it by (ActionRunner
// .isLookaheadAttached in LayoutPassState): the node roots a lookahead pass that no ancestor's lookahead pass holds.
// GUESS from the field the stand-in keeps: a node whose lookahead root is itself and whose parent has none.
package unnamed;

public final class LookaheadChecks {
    private LookaheadChecks() {
    }

    public static boolean isLookahead(SortOrders node) {
        if (node.lookaheadRoot != node) {
            return false;
        }
        SortOrders parent = node.getParent();
        return parent == null || parent.lookaheadRoot == null;
    }
}

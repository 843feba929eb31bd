// Stands in for Compose UI's NodeKind helpers (calculateNodeKindSetFrom, autoInvalidate*): the kind bits
// of a node or element (1 any, 2 layout) and the invalidations after a node is inserted, updated or
// removed. The stand-in pipeline measures and draws nothing, so there is nothing to invalidate.
package unnamed;

public final class ModifierNodeSupport {
    private ModifierNodeSupport() {
    }

    public static int nodeKindSet(ModifierNode node) {
        return 1 | (node instanceof MeasureModifier ? 2 : 0);
    }

    public static int elementKindSet(Holder element) {
        return 1 | (element instanceof MeasureModifier ? 2 : 0);
    }

    public static void autoInvalidate(ModifierNode node, int remainingSet, int phase) {
    }

    public static void autoInvalidateUpdatedNode(ModifierNode node) {
    }
}

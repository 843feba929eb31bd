// Stands in for Compose UI's DelegatableNode helpers as the focus-order comparator calls them on a focus target:
// isAttached (Modifier.Node.isAttached) and requireLayoutNode (the layout node the target sits on).
package unnamed;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static boolean isAttached(TargetNode target) {
        return target.attached;
    }

    /** The target's layout node; like Compose, it throws when the target has none (not attached). */
    public static LegacyClose requireLayoutNode(TargetNode target) {
        LegacyClose node = target.layoutNode;
        if (node == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node;
    }
}

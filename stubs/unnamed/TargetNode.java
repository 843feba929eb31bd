// Stand-in for Compose UI's FocusTargetNode as the focus invalidation pass reads it: attached, its own
// modifier node, its focus state, and invalidateFocus. Nothing is focused in the stand-in (state Inactive).
package unnamed;

public class TargetNode {
    public boolean attached;
    /** Modifier.Node.node: the modifier node the target sits on. */
    public ModifierNode node;
    public DrawScope3 state = DrawScope3.Inactive;

    public DrawScope3 getState() {
        return state;
    }

    /** invalidateFocus: re-reads the focus properties; the stand-in has none to read. */
    public void invalidateTarget() {
    }

    /** The bound invalidate-focus step a focus owner runs for a target (guess at its shape): no-op here. */
    public static Object resolve(TargetNode target) {
        if (target != null) {
            target.invalidateTarget();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The layout node the target sits on (requireLayoutNode, for the focus-order comparator); null when detached. */
    public LegacyClose layoutNode;
}

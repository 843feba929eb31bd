// Stand-in for Compose UI's FocusOwnerImpl as the focus invalidation pass reads it: the active focus target,
// the root focus target, and the reset after a pass that left nothing focused.
package unnamed;

public class NodeController {
    public final TargetNode root = new TargetNode();
    public TargetNode active;

    /** activeFocusTargetNode. */
    public TargetNode activeTarget() {
        return active;
    }

    /** Clears the focus owner's state: no active target, the root back to Inactive. */
    public void reset() {
        active = null;
        root.state = DrawScope3.Inactive;
    }
}

package unnamed;

public class RootLookaheadNode extends TaskNode {
    public final boolean rootFound;

    /**
     * rootFound is true only if some ancestor LookaheadNode has a job whose isRoot() is true. If
     * the parent is not a LookaheadNode, the walk stops and rootFound is false.
     */
    public RootLookaheadNode(LookaheadSpec root) {
        super(true);
        boolean z = true;
        // Attach first, because the parent chain read below comes from this node's attachment.
        attach(root);
        ParentNode parent = getParent();
        OwnedNode n = parent instanceof LookaheadNode ? (LookaheadNode) parent : null;
        if (n != null) {
            TaskNode job = n.getJob();
            // Walk up the parent chain until a node reports itself as root.
            while (true) {
                if (job.isRoot()) {
                    rootFound = z;
                    return;
                }
                ParentNode parent2 = job.getParent();
                OwnedNode n2 = parent2 instanceof LookaheadNode ? (LookaheadNode) parent2 : null;
                if (n2 == null) {
                    break;
                }
                job = n2.getJob();
            }
        }
        // Reached when there is no LookaheadNode parent, or when the chain ends without any job
        // reporting root.
        z = false;
        rootFound = z;
    }

    @Override
    public final boolean isRoot() {
        return this.rootFound;
    }

    @Override
    public final boolean isBoundary() {
        return true;
    }
}

package unnamed;

/**
 * Compose runtime's OffsetApplier: an applier that forwards to another one (f) and shifts the node
 * indexes of the root level by an offset (d), for a change list applied inside a movable group.
 * Below the root level (after pushNode) indexes pass unchanged.
 */
public final class WrappedStage implements NodeApplier {
    public NodeApplier f;
    public int d;
    private int nesting;

    private int offsetIfRoot() {
        return nesting == 0 ? d : 0;
    }

    @Override
    public Object currentNode() {
        return f.currentNode();
    }

    @Override
    public void insertNode(int index, Object node) {
        f.insertNode(index + offsetIfRoot(), node);
    }

    @Override
    public void setNode(int index, Object node) {
        f.setNode(index + offsetIfRoot(), node);
    }

    @Override
    public void pushNode(Object node) {
        nesting++;
        f.pushNode(node);
    }

    @Override
    public void popNode() {
        if (nesting <= 0) {
            throw new IllegalStateException("OffsetApplier up called with no corresponding down");
        }
        nesting--;
        f.popNode();
    }

    @Override
    public void moveNode(int from, int to, int count) {
        int offset = offsetIfRoot();
        f.moveNode(from + offset, to + offset, count);
    }

    @Override
    public void removeNodes(int index, int count) {
        f.removeNodes(index + offsetIfRoot(), count);
    }

    @Override
    public void clear() {
        throw new IllegalStateException("Clear is not valid on OffsetApplier");
    }
}

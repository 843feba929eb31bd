// Stand-in for Compose's slot-table Anchor: a group position kept across edits (negative values count back from the
// gap); Integer.MIN_VALUE once the group is removed.
package unnamed;

public final class NodeRef {
    public int anchor;

    public NodeRef(int anchor) {
        this.anchor = anchor;
    }

    public boolean isValid() {
        return anchor != Integer.MIN_VALUE;
    }

    @Override
    public String toString() {
        return super.toString() + "{ location = " + anchor + " }";
    }
}

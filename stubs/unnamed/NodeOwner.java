// Stands in for Compose UI's Owner (the view that hosts a layout-node tree): the nodes report their changes
// to it. The renderer stand-in attaches no owner.
package unnamed;

public interface NodeOwner {
    /** The semantics of some node changed. */
    void onSemanticsChange();

    /** A child node of this owner changed. */
    void onNodeChanged(Object node, Object change);
}

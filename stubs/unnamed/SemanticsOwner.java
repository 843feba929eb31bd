// Stand-in for Compose UI's SemanticsOwner as the content-capture check reads it: the unmerged root semantics
// node (rootNode). The stand-in composition builds no semantics tree, so the root is null.
package unnamed;

public class SemanticsOwner {
    /** SemanticsOwner.unmergedRootSemanticsNode. */
    public Object rootNode() {
        return null;
    }

    /** SemanticsOwner.unmergedRootSemanticsNode as a node with an id. */
    public RootSemanticsNode getRootNode() {
        return ROOT;
    }

    private static final RootSemanticsNode ROOT = new RootSemanticsNode(0);
}

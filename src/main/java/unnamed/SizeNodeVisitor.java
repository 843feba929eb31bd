/*
 * A node visitor whose job depends on variant. Variant 0 pushes source's localSize onto each
 * visited ancestor SizeNode and skips that node's subtree. Any other variant copies the visited
 * node's localSize into source and returns false.
 */
package unnamed;

public final class SizeNodeVisitor implements BodyLambda {
    public SizeNode source;
    public final int variant;

    public SizeNodeVisitor(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                TraversableNode node = (TraversableNode) obj;
                SizeNode $this$traverseAncestors = (SizeNode) node;
                IntrinsicSizeProvider localSize = this.source.localSize;
                // onSizeChanged fires only when the size really differs, so visiting again with
                // the same size triggers no callback.
                if (!ActionConstants.areEqual($this$traverseAncestors.currentSize, localSize)) {
                    $this$traverseAncestors.currentSize = localSize;
                    $this$traverseAncestors.onSizeChanged();
                }
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            default:
                TraversableNode node2 = (TraversableNode) obj;
                this.source.currentSize = ((SizeNode) node2).localSize;
                return Boolean.FALSE;
        }
    }
}

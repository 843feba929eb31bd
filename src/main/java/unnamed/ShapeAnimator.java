package unnamed;

/**
 * One of the two shape animators a LayoutNodeImpl keeps (start and end). Only its construction with the node is in
 * the first commit, so it holds the node and nothing else.
 */
public final class ShapeAnimator {
    public final LayoutNodeImpl node;

    public ShapeAnimator(LayoutNodeImpl node) {
        this.node = node;
    }
}

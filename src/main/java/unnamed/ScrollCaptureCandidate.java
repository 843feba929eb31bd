/*
 * Plain holder of a node, its depth, viewport bounds and coordinates. toString prints the bounds
 * under the label viewportBoundsInWindow.
 */
package unnamed;

/** Candidate for scroll capture traversal. */
public final class ScrollCaptureCandidate {
    public SortableItem node;
    public int depth;
    public ur0 viewportBounds;
    public TextValue coordinates;

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ')';
    }
}

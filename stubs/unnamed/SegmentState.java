// Stands in for the state a Compose word segment finder reads: the text and its word boundary iterator.
package unnamed;

public final class SegmentState {
    public final Object text;
    public final Object navigator;

    public SegmentState(CharSequence text, BoundaryIterator navigator) {
        this.text = text;
        this.navigator = navigator;
    }
}

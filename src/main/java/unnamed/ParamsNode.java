package unnamed;

/**
 * Stands in for Compose foundation's lazy-layout beyond-bounds modifier node: the lazy state (key), the
 * beyond-bounds request tracker (alignment) and the orientation its element sets. Nothing is laid out here.
 * (In src, not stubs, because it names first-commit types.)
 */
public final class ParamsNode extends ModifierNode {
    public SizeProvider2 key;
    public RequestTracker alignment;
    public Orientation2 orientation;
}

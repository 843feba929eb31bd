package unnamed;

/**
 * Modifier nodes of the shortened build told apart by kind. Kind 1 is the node of AnchorBiasModifierElement: it keeps
 * the element's anchor and bias, the last measured size (packed; the element starts it at the unspecified size
 * 0x80000000_80000000), the constraints it was measured with and a state. How kind 1 measures or places its content
 * is not in the first commit, so the node only holds these values; no other kind is known from its callers.
 */
public final class LayoutNodeRef extends ModifierNode {
    public final int kind;
    public AnchorTarget anchor;
    public AlignmentBias bias;
    public long packedSize;
    public long constraints;
    public ObservableState state;

    public LayoutNodeRef(int kind) {
        this.kind = kind;
    }
}

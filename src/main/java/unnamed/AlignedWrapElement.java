package unnamed;

/**
 * Compose foundation's WrapContentElement: lets the content take its own size along orientation and places
 * it in the available space with alignment (a function of the free space and the layout direction giving
 * the child's offset). align is the alignment the callback was made from, for equality.
 */
public final class AlignedWrapElement extends ModifierElement2 {
    public final Orientation orientation;
    public final boolean unbounded;
    public final ek0 alignment;
    public final Object align;

    public AlignedWrapElement(Orientation orientation, boolean unbounded, ek0 alignment, Object align) {
        this.orientation = orientation;
        this.unbounded = unbounded;
        this.alignment = alignment;
        this.align = align;
    }

    /** WrapContentElement.size(align, unbounded): wraps both axes and places the content with align. */
    public static AlignedWrapElement size(final BiasAlignment align, boolean unbounded) {
        return new AlignedWrapElement(Orientation.Both, unbounded,
                (space, layoutDirection) -> IntOffset.box(align.align(0L, ((IntSize2) space).packedValue, (av0) layoutDirection)),
                align);
    }

    @Override
    public ModifierNode create() {
        OrientedMeasureModifier node = new OrientedMeasureModifier();
        node.orientation = orientation;
        node.alignment = alignment;
        return node;
    }

    @Override
    public void update(ModifierNode modifierNode) {
        OrientedMeasureModifier node = (OrientedMeasureModifier) modifierNode;
        node.orientation = orientation;
        node.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlignedWrapElement)) {
            return false;
        }
        AlignedWrapElement that = (AlignedWrapElement) other;
        return orientation == that.orientation && unbounded == that.unbounded && ActionConstants.areEqual(align, that.align);
    }

    @Override
    public int hashCode() {
        return (orientation.hashCode() * 31 + Boolean.hashCode(unbounded)) * 31 + align.hashCode();
    }
}

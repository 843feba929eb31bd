/*
 * Places one measured item at the offset that the owner's alignment computes from the stored
 * constraints, a width-by-height size and the measure scope's layout direction.
 */
package unnamed;

public final class OffsetPlacementBlock extends ReadOnlyIntValue implements BodyLambda {

    public final LayoutProvider measureScope;
    public final int width;
    public final int height;
    public final AlignmentNode owner;
    public final MeasuredItem placeable;
    public final long constraints;

    public OffsetPlacementBlock(AlignmentNode owner, long constraints, int width, int height, LayoutProvider measureScope, MeasuredItem placeable) {
        super(1);
        this.owner=owner;
        this.constraints = constraints;
        this.width=width;
        this.height=height;
        this.measureScope=measureScope;
        this.placeable=placeable;

    }

    @Override
    public final Object invoke(Object scope) {
        ChildAlignment alignment = this.owner.alignment;
        // Width in the high 32 bits, height in the low 32 bits.
        long size = ((long) this.width << 32) | (this.height & 0xffffffffL);
        // The placement scope arrives untyped and is cast, and the aligned offset is used as the
        // placement position.
        LayoutDensityBase.placeWithOffset((LayoutDensityBase) scope, this.placeable, alignment.align(this.constraints, size, measureScope.getLayoutDirection()));
        return UnitResult.INSTANCE;
    }

}

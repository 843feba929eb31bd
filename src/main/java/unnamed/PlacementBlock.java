package unnamed;

import kotlin.Unit;

/**
 * Placement block of the wrap-content modifier: the owner's alignment (a function of the free space, packed
 * width/height, and the layout direction, giving the packed offset) positions the child inside width x height.
 */
public final class PlacementBlock implements BodyLambda {
    public OrientedMeasureModifier owner;
    public int width;
    public int height;
    public bl1 placeable;
    public LayoutProvider scope;

    @Override
    public final Object invoke(Object placementScope) {
        long freeSpace = ((long) (width - placeable.d) << 32) | ((height - placeable.e) & 0xFFFFFFFFL);
        long position = ((IntOffset) owner.alignment.g(IntSize2.of(freeSpace), scope.getLayoutDirection())).packed;
        ((al1) placementScope).h(placeable, (int) (position >> 32), (int) position, 0.0f);
        return Unit.INSTANCE;
    }
}

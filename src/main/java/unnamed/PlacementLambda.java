package unnamed;

import kotlin.Unit;

/**
 * Placement block of a size modifier: places the measured child at the origin, mirrored in a right-to-left
 * parent. kind says which modifier made it (6: the size-constraint modifier).
 */
public final class PlacementLambda implements BodyLambda {
    public final int kind;
    public MeasuredItem child;

    public PlacementLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        LayoutDensityBase.placeRelative((LayoutDensityBase) scope, child, 0, 0);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

/**
 * Placement block of a single-child layout modifier: places the measured child at the origin, mirrored in a
 * right-to-left parent. kind says which modifier made it (10: the minimum-size modifier).
 */
public final class PlacementCallback implements BodyLambda {
    public final int kind;
    public MeasuredItem placeable;

    public PlacementCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        LayoutDensityBase.placeRelative((LayoutDensityBase) scope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}

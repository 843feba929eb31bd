/*
 * Places one measured item at (0, 0) in the scope passed to invoke, with kind choosing the call.
 * Kinds 0, 2, 3 and 4 use place, kinds 1 and 5 use placeRelative, and every other kind uses
 * placeAbsolute. Kinds that share a call behave identically.
 */
package unnamed;

public final class PlacementAction extends ReadOnlyIntValue implements BodyLambda {

    public final int kind;
    public final MeasuredItem placeable;

    public PlacementAction(final MeasuredItem placeable,int kind) {
        super(1);
        this.kind=kind;
        this.placeable=placeable;
    }

    @Override
    public final Object invoke(Object p1) {
        Object UNIT = UnitResult.INSTANCE;
        int kind = this.kind;
        // The untyped argument must be a LayoutDensityBase; any other type fails at this cast.
        LayoutDensityBase layoutDensityBase = (LayoutDensityBase) p1;
        MeasuredItem placeable = this.placeable;
        switch (kind) {
            case 0:
                LayoutDensityBase.place(layoutDensityBase, placeable, 0, 0);
                return UNIT;
            case 1:
                LayoutDensityBase.placeRelative(layoutDensityBase, placeable, 0, 0);
                return UNIT;
            case 2:
                LayoutDensityBase.place(layoutDensityBase, placeable, 0, 0);
                return UNIT;
            case 3:
                LayoutDensityBase.place(layoutDensityBase, placeable, 0, 0);
                return UNIT;
            case 4:
                LayoutDensityBase.place(layoutDensityBase, placeable, 0, 0);
                return UNIT;
            case 5:
                LayoutDensityBase.placeRelative(layoutDensityBase, placeable, 0, 0);
                return UNIT;
            default:
                LayoutDensityBase.placeAbsolute(layoutDensityBase, placeable, 0, 0);
                return UNIT;
        }
    }


}

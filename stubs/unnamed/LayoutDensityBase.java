// Stands in for Compose UI's Placeable.PlacementScope (al1 is its short name): the density, layout direction and
// parent width a placement block sees, ruler values, and the place helpers (Compose's PlacementScope.place*
// extension functions, static here with the scope first). Placing records the position on the placeable
// (MeasuredItem.place); nothing is drawn. placeRelative mirrors x in a right-to-left parent.
package unnamed;

public abstract class LayoutDensityBase extends al1 implements LayoutDirectionScope {
    @Override
    public abstract float getDensity();

    @Override
    public abstract float getFontScale();

    @Override
    public abstract av0 getLayoutDirection();

    /** The width of the parent being placed in (PlacementScope.parentWidth). */
    public abstract int getRootValue();

    /** A ruler's value in this placement, or value when no layout provides it (Ruler.current(default)). */
    public float resolveFloat(SpecEntry entry, float value) {
        return value;
    }

    public final float alignmentOr(SpecEntry entry, float value) {
        return resolveFloat(entry, value);
    }

    @Override
    public int f0(float dp) {
        return roundToPx(dp);
    }

    private static long offset(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    private static int mirroredX(LayoutDensityBase scope, MeasuredItem placeable, int x) {
        if (scope.getLayoutDirection() == av0.Ltr || scope.getRootValue() == 0) {
            return x;
        }
        return scope.getRootValue() - placeable.width - x;
    }

    public static void place(LayoutDensityBase scope, MeasuredItem placeable, int x, int y) {
        placeable.place(offset(x, y), 0.0f, null);
    }

    public static void place(LayoutDensityBase scope, MeasuredItem placeable, long position) {
        placeable.place(position, 0.0f, null);
    }

    public static void placeAbsolute(LayoutDensityBase scope, MeasuredItem placeable, int x, int y) {
        placeable.place(offset(x, y), 0.0f, null);
    }

    public static void placeRelative(LayoutDensityBase scope, MeasuredItem placeable, int x, int y) {
        placeable.place(offset(mirroredX(scope, placeable, x), y), 0.0f, null);
    }

    /** place(placeable, IntOffset). */
    public static void placeWithOffset(LayoutDensityBase scope, MeasuredItem placeable, long position) {
        placeable.place(position, 0.0f, null);
    }

    /** placeRelative(placeable, IntOffset) with default arguments. */
    public static void placeAt(LayoutDensityBase scope, MeasuredItem placeable, long position) {
        int x = mirroredX(scope, placeable, (int) (position >> 32));
        placeable.place(offset(x, (int) position), 0.0f, null);
    }

    /** placeRelativeWithLayer(placeable, IntOffset, zIndex = 0, layerBlock) with default arguments. */
    public static void placeWithLayer(LayoutDensityBase scope, MeasuredItem placeable, long position, Object layerBlock, int mask) {
        int x = mirroredX(scope, placeable, (int) (position >> 32));
        placeable.place(offset(x, (int) position), 0.0f, layerBlock);
    }

    /** placeWithLayer(placeable, x, y) with the default (empty) layer block: not mirrored. */
    public static void placeWithLayer(LayoutDensityBase scope, MeasuredItem placeable, int x, int y) {
        placeable.place(offset(x, y), 0.0f, null);
    }

    /** placeRelativeWithLayer(placeable, x, y, zIndex = 0, layerBlock) with default arguments. */
    public static void placeWithBlock(LayoutDensityBase scope, MeasuredItem placeable, int x, int y, Object layerBlock, int mask) {
        placeable.place(offset(mirroredX(scope, placeable, x), y), 0.0f, layerBlock);
    }

    /** The frame-of-reference bookkeeping Compose does before a direct placeAt; nothing to keep here. */
    public static void prepare(LayoutDensityBase scope, MeasuredItem placeable) {
    }
}

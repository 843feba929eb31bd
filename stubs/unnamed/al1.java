// Stand-in for Compose UI's Placeable.PlacementScope under its short name: h places a child at (x, y) with a z index,
// l is placeRelative, f0 converts dp to whole pixels. Nothing is laid out here, so placing a child does nothing.
package unnamed;

public abstract class al1 {
    /** Pixels per dp of the layout being placed. */
    public float density = 1.0f;

    public void h(bl1 placeable, int x, int y, float zIndex) {
    }

    public static void l(al1 scope, bl1 placeable, int x, int y) {
        scope.h(placeable, x, y, 0.0f);
    }

    public int f0(float dp) {
        return Math.round(dp * density);
    }
}

// Stand-in for Compose UI's Placeable.PlacementScope as the row and text-scroll placement blocks use it (it is also
// the density, al1). Nothing is laid out here: place and placeRelative do nothing.
package unnamed;

public abstract class PlacementContext extends al1 {
    /** place: puts the item at (x, y). */
    public static void place(PlacementContext scope, PlacedItem item, int x, int y) {
    }

    /** placeRelative: as place, mirrored in a right-to-left layout. */
    public static void placeRelative(PlacementContext scope, PlacedItem item, int x, int y) {
    }
}

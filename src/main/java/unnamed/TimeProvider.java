/*
 * Supplies context-menu data plus a time and location for given layout coordinates.
 */
package unnamed;

public interface TimeProvider {
    TextContextMenuData getInfo();

    long getTime(LayoutCoordinates coordinates);

    StateDelegate getLocation(LayoutCoordinates coordinates);
}

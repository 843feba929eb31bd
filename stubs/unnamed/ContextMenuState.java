// Stands in for Compose foundation's text context menu state as the anchor and renderers read it: the layout
// coordinates of the anchor once it is placed (null before) and the menu's current data (TextContextMenuData,
// null until a menu is built). Both are snapshot-state holders.
package unnamed;

public class ContextMenuState {
    public final MutableState anchorCoordinates = new SnapshotMutableState(null);
    public final MutableState menuData = new SnapshotMutableState(null);
}

// Stand-in for Compose UI's Placeable as the row and text-scroll placement blocks read it: its measured height,
// spacing (the measured width, which the text-scroll block passes on as the text field's size) and the parent data
// its modifiers left (null when none).
package unnamed;

public abstract class PlacedItem {
    public int height;
    public int spacing;

    public Object getParentData() {
        return null;
    }
}

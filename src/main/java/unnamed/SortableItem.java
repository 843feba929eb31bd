package unnamed;

/** An item that comparators order, by its bounds and its surface. */
public class SortableItem {
}

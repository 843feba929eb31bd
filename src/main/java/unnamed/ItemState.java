package unnamed;

/**
 * The state ItemListRenderer hands to each selectable item (SelectableItemRenderer). Which state it is
 * is not in the first commit: no member of it is read, it is only passed on.
 */
public class ItemState {
}

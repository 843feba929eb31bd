/*
 * Gathers the children of a root item and keeps, in their listed order, the keys of those the
 * filter accepts, along with the root's owner.
 */
package unnamed;

import java.util.List;

public final class FilteredChildList {
    public final OwnerNode owner;
    public final IntList filteredItems;

    public FilteredChildList(SortableItem rootItem, ItemFilter filter) {
        this.owner = rootItem.owner;
        List<SortableItem> children = SortableItem.collectChildren(4, rootItem);

        // Sized for every child, since at most all of them pass; duplicate keys are kept.
        IntList itemList = new IntList(children.size());

        for (SortableItem child : children) {
            if (filter.matches(child.key)) {
                itemList.add(child.key);
            }
        }

        this.filteredItems = itemList;
    }
}

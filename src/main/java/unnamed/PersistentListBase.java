/*
 * Base for immutable lists in which every edit returns a new list. Subclasses supply the edit
 * operations, indexOf, listIterator(int) and a builder. This class builds membership, iteration,
 * bulk adds and sublists from those.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentListBase extends ReadOnlyAbstractList {
    public abstract PersistentListBase filterBy(ElementPredicate predicate);
    public abstract PersistentListBase insertAt(int index, Object value);
    public abstract PersistentListBase plusElement(Object value);
    public abstract PersistentListBase removeAt(int index);
    public abstract PersistentListBase setAt(int index, Object value);
    public abstract PersistentListBuilder newBuilder();

    public PersistentListBase() {
        super(0);
    }

    @Override
    public final boolean contains(Object value) {
        return indexOf(value) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty collection counts as contained by any list, even an empty one.
        if (collection instanceof Collection && collection.isEmpty()) {
            return true;
        }

        // Checks each element through contains, so duplicates in the argument are looked up again.
        for (Object value : collection) {
            if (!contains(value)) {
                return false;
            }
        }

        return true;
    }

    public PersistentListBase plusAll(Collection collection) {
        // Adds everything through one mutable builder so that only one new list results.
        PersistentListBuilder builder = newBuilder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Bounds handling is left to PersistentSubList.
        return new PersistentSubList(this, fromIndex, toIndex);
    }
}

/*
 * Static helpers that copy an iterable into a collection, remove list elements matching a
 * predicate, and size a collection for preallocation. addAllTo uses one bulk addAll when the
 * source is itself a Collection and otherwise adds element by element. removeIfIndexed chooses how
 * to remove elements by whether the list supports RandomAccess: it removes through the iterator
 * for lists that don't, and compacts in place for lists that do.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class CollectionUtils extends ListSorter {
    public static void addAllTo(Iterable iterable, AbstractCollection abstractCollection) {
        // Calling getClass on each argument throws NullPointerException up front when either one
        // is null.
        abstractCollection.getClass();
        iterable.getClass();
        if (iterable instanceof Collection) {
            abstractCollection.addAll((Collection) iterable);
            return;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            abstractCollection.add(it.next());
        }
    }

    public static void removeIfIndexed(List list, BodyLambda bodyLambda) {
        int removeIndex;
        list.getClass();
        if (!(list instanceof RandomAccess)) {
            // A list carrying ReadOnlyMarker without MutableMarker goes to Dp.throwCast instead of
            // being iterated.
            if ((list instanceof ReadOnlyMarker) && !(list instanceof MutableMarker)) {
                Dp.throwCast(list, "kotlin.collections.MutableIterable");
                throw null;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Elements for which the predicate returns true are removed through the iterator
                // itself, so the list is never changed behind the iterator.
                if (((Boolean) bodyLambda.invoke(it.next())).booleanValue()) {
                    it.remove();
                }
            }
        } else {
            // Compact the kept elements to the front, then trim the tail.
            int lastIndex = list.size() - 1;
            int index = 0;
            if (lastIndex >= 0) {
                int keptCount = 0;
                while (true) {
                    Object obj = list.get(index);
                    if (!((Boolean) bodyLambda.invoke(obj)).booleanValue()) {
                        // Example: removing b from [a, b, c, d] keeps a at 0, skips b, writes c to
                        // slot 1 and d to slot 2, so keptCount ends at 3 and index becomes 3.
                        if (keptCount != index) {
                            list.set(keptCount, obj);
                        }
                        keptCount++;
                    }
                    if (index == lastIndex) {
                        index = keptCount;
                        break;
                    }
                    index++;
                }
            }
            // The tail is removed from the last index down to index, so indices still to be
            // removed stay valid; with size 4 and index 3 only slot 3 goes. If nothing matched,
            // index equals the size and nothing is removed; an empty list leaves index at 0 and
            // fails the first test.
            if (index < list.size() && index <= (removeIndex = list.size() - 1)) {
                while (true) {
                    list.remove(removeIndex);
                    if (removeIndex == index) {
                        return;
                    } else {
                        removeIndex--;
                    }
                }
            }
        }
    }

    /** Kotlin's collectionSizeOrDefault(10): the size of a collection, else 10 (an ArrayList's starting capacity). */
    public static int sizeOf(Iterable iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
    }
}

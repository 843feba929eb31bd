// Stand-in for a part of Kotlin's CollectionsKt facade (MutableCollectionsJVM): sorting a list in place by a
// comparator (sortWith); the shortened build's CollectionUtils extends it as the facade parts extend each other.
package unnamed;

import java.util.Comparator;
import java.util.List;

public abstract class ListSorter {
    protected ListSorter() {
    }

    public static void sortWith(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }

    public static void sort(List list, Comparator comparator) {
        sortWith(list, comparator);
    }
}

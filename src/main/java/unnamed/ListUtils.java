package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Collection helpers of the Kotlin standard library, under the names the code calls them by. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A read-only list of the given elements ({@code listOf(...)}). */
    public static <T> List<T> toList(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The last element ({@code last()}); throws NoSuchElementException for an empty list. */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** The last element, or null for an empty list ({@code lastOrNull()}). */
    public static <T> T elementOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** All elements but the last ({@code dropLast(1)}). */
    public static <T> List<T> dropLast(List<? extends T> list) {
        return CollectionsKt.dropLast(list, 1);
    }

    public static <T> java.util.Set<T> toSet(Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.toSet(elements);
    }

    public static <T> T first(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}

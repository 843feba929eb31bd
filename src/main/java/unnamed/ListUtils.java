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
}

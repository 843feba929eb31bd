package unnamed;

import kotlin.collections.CollectionsKt;

/** Collection helpers of the Kotlin standard library, under the code's name. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The first element, or null when there is none ({@code firstOrNull()}). */
    public static Object firstOrNull(Iterable elements) {
        return CollectionsKt.firstOrNull(elements);
    }
}

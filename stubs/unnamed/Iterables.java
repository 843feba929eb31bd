// Stand-in for Kotlin's collectionSizeOrDefault(10) under the names the shortened build gives it: the size of a
// collection, or 10 for any other iterable.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class Iterables {
    private Iterables() {
    }

    public static int sizeOf(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int toList(Iterable iterable) {
        return sizeOf(iterable);
    }
}

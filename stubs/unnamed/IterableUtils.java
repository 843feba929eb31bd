// Kotlin's collectionSizeOrDefault(iterable, 10) (kotlin.collections.CollectionsKt, served): the size of a
// collection, else 10, as the capacity for a list built from an iterable.
package unnamed;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}

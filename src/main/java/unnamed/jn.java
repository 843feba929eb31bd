package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Collection helpers of the Kotlin standard library, under the short name the code uses. */
public final class jn {
    private jn() {
    }

    /** {@code toSet()}: the elements as a read-only set, in their order. */
    public static Set F0(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    // Kotlin's List.last() under its short name: the last element; an empty list throws NoSuchElementException.
    public static Object v0(java.util.List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}

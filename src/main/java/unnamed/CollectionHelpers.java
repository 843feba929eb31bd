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


    /** Kotlin's listOf(vararg elements): a fixed-size list over the array, or the empty list. */
    public static java.util.List<Object> listOfArray(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }


    /** Compose's MutableVector pop for a stack that may not exist: the last element removed, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T popOrNull(q81 stack) {
        if (stack == null || stack.f == 0) {
            return null;
        }
        return (T) stack.k(stack.f - 1);
    }
}

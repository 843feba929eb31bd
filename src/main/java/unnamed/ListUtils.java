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

    /**
     * Kotlin's joinToString(separator, prefix, postfix, transform = transform): no limit; mask is the defaults
     * mask of the original call and changes nothing here.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    /** Kotlin's {@code list + other}: a new list of both, in order. */
    public static <T> List<T> plusAll(java.util.Collection<? extends T> list, Iterable<? extends T> other) {
        return kotlin.collections.CollectionsKt.plus(list, other);
    }

    /** Kotlin's {@code list + element}: a new list with the element appended. */
    public static <T> List<T> plusElement(java.util.Collection<? extends T> list, T element) {
        return kotlin.collections.CollectionsKt.plus(list, element);
    }

    /**
     * Kotlin's joinTo(buffer, separator = "\n", transform = transform) as the EditCommand batch
     * message calls it; mask is the compiled default mask.
     */
    public static StringBuilder joinTo(Iterable items, StringBuilder buffer, kotlin.jvm.functions.Function1 transform, int mask) {
        kotlin.collections.CollectionsKt.joinTo(items, buffer, "\n", "", "", -1, "...", transform);
        return buffer;
    }

    /** Same as elementOrNull, under the name SettingsAction and SliderAdapter use ({@code lastOrNull()}). */
    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** Kotlin's reversed(): a new list with the elements in reverse order. */
    public static <T> List<T> reversed(Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.reversed(elements);
    }

    /** Kotlin's collectionSizeOrDefault(10): a collection's size, else 10. */
    public static int collectionSizeOrDefault(Iterable<?> items) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : 10;
    }

    /** A list of the elements in iteration order ({@code Iterable.toList()}). */
    public static <T> List<T> toList(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    /** Kotlin's List.lastIndex: size - 1, -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}

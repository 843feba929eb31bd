package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** Array helpers of the Kotlin standard library, under the names the code calls them by. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** Kotlin's IntArray.copyInto: copies source[startIndex, endIndex) into destination at destinationOffset. */
    public static int[] copyInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** Kotlin's Array.copyInto: copies source[startIndex, endIndex) into destination at destinationOffset. */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /**
     * Kotlin's Array.copyInto$default as the code calls it: the mask 6 leaves destinationOffset and startIndex at
     * their default 0, so source[0, endIndex) goes to destination's start.
     */
    public static Object[] copyIntoDefault(Object[] source, Object[] destination, int destinationOffset, int endIndex,
            int mask) {
        return copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, endIndex);
    }

    /** IntArray.copyInto(destination, destinationOffset, startIndex, endIndex) under the name IntList calls. */
    public static int[] copyRange(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** Kotlin's Array.fill(element) over the whole array (ArraysKt, with its default range). */
    public static void fill(Object[] array, Object element) {
        java.util.Arrays.fill(array, element);
    }
}

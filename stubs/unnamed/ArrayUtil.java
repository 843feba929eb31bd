// Kotlin's Array.fill(element) (ArraysKt.fill) under the name PanelAnimationLambda calls it by.
package unnamed;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static void fill(Object[] array, Object element) {
        java.util.Arrays.fill(array, element);
    }
}

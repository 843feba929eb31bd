package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Shared constants and small helpers of the settings app and the module. */
public final class ActionConstants {
    private ActionConstants() {
    }

    /** Null-safe equality, as Kotlin's {@code ==}. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Null-safe equality, as Kotlin's {@code ==}; another name the code uses. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Null-safe equality, as Kotlin's {@code ==}; the name FloatValueKey uses. */
    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Compares two ints: negative, zero or positive, as Kotlin's {@code compareValues}. */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** The emoji font load state after a failed load (Compose's EmojiCompatStatus falseState). */
    public static final ReadyResult NONE = new ReadyResult(false);

    /** Compares two longs as Long.compare does. */
    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Kotlin's lateinit failure: throws UninitializedPropertyAccessException for the property. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** {@code j} is the short name the code calls {@code areEqual} by. */
    public static boolean j(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * The cover display rect (left, top, width, height) given in the coordinates of rotation,
     * turned back to the display's upright coordinates.
     */
    public static android.graphics.Rect rotatedRect(int rotation, int left, int top, int width, int height) {
        return ComparisonUtils.unmapBounds(rotation, new android.graphics.Rect(left, top, left + width, top + height));
    }

    /** An upright cover display rect turned into the coordinates of rotation. */
    public static android.graphics.Rect rotateRect(int rotation, android.graphics.Rect rect) {
        return ComparisonUtils.mapBounds(rotation, rect);
    }
}

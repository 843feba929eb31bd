package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's equality intrinsics under the names the code calls them by. */
public final class Objects2 {
    private Objects2() {
    }

    /** {@code Intrinsics.areEqual}: null-safe equals. */
    public static boolean j(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** {@code Intrinsics.areEqual}: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** {@code Intrinsics.areEqual}: null-safe equals. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

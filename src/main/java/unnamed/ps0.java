package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's {@code Intrinsics} under the short name the code uses. */
public final class ps0 {
    private ps0() {
    }

    /** {@code areEqual}: null-safe equals. */
    public static boolean j(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

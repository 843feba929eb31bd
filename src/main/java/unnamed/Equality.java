package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's intrinsics for {@code ==}, under the code's name. */
public final class Equality {
    private Equality() {
    }

    /** Null-safe equality, as Kotlin's {@code ==}. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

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
}

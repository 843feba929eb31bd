package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's checks (Intrinsics and the when/check failures) under the name the code uses.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws a NullPointerException with message when value is null. */
    public static void notNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** A when over every case found none: always throws. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    /** A failed check(): always throws IllegalStateException with message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** An enum value no branch handles: always throws. */
    public static void unexpectedValue() {
        throw new NoWhenBranchMatchedException();
    }

    /** A lateinit property read before it was set: always throws. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static final ThreadValueMap emptyThreadMap = new ThreadValueMap(0, new long[0], new Object[0]); // Compose's emptyThreadMap
}

package unnamed;

/** The failures of Kotlin's {@code check} and its kin, under the code's name. */
public final class Failures {
    private Failures() {
    }

    /** A failed {@code check(...)}: throws IllegalStateException with the message. */
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with the message, as Kotlin's {@code error(message)}. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the message, as Kotlin's {@code require} failing. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Marks code after a call that never returns, as Kotlin's KotlinNothingValueException. */
    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }

    // fail / unexpectedBranch: the names SwitchContinuation calls Kotlin's error(message) and the when's
    // NoWhenBranchMatchedException by.
    public static void fail(String message) {
        illegalState(message);
    }

    public static void unexpectedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

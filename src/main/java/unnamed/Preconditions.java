package unnamed;

/** The failures of Kotlin's {@code check}, {@code error} and their kin, as the code calls them. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalStateException with the message, as Kotlin's {@code error(message)}. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the message, as Kotlin's {@code require}. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws NoSuchElementException, as an iterator past its end. */
    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** Throws IllegalStateException with the message, as Kotlin's {@code check} failing. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Marks code after a call that never returns, as Kotlin's KotlinNothingValueException. */
    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** Throws IllegalArgumentException with the message, as Kotlin's {@code require} failing. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws NoWhenBranchMatchedException, as Kotlin's exhaustive {@code when} with no branch taken. */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }


    /** Same as throwIllegalArgument, under the name a request tracker calls. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Same as throwIllegalState, under the name a request tracker calls. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with message followed by value. */
    public static void failWithValue(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** Kotlin's exhaustive-when failure: no branch matched the subject. */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Kotlin's exhaustive when on an enum reaching no branch: throws NoWhenBranchMatchedException. */
    public static void noMatchingBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

package unnamed;

/** The failures of Kotlin's {@code check} and its kin, under the code's name. */
public final class Failures {
    private Failures() {
    }

    /** A failed {@code check(...)}: throws IllegalStateException with the message. */
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }
}

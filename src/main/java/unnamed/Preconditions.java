package unnamed;

/** The failures of Kotlin's {@code check}, {@code error} and their kin, as the code calls them. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalStateException with the message, as Kotlin's {@code error(message)}. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

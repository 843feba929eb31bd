package unnamed;

/** Kotlin's check/require failures as Compose's text code raises them. */
public final class LogUtil {
    private LogUtil() {
    }

    /** A failed check: throws IllegalStateException with the message. */
    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed require: throws IllegalArgumentException with the message. */
    public static void checkValid(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed precondition: throws IllegalArgumentException with the message. */
    public static void logError(String message) {
        throw new IllegalArgumentException(message);
    }
}

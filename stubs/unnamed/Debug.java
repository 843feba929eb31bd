// Stands in for the Compose debug checks the code calls: a failed expectation is logged and execution continues,
// as the callers' comments describe.
package unnamed;

public final class Debug {
    private Debug() {
    }

    public static void fail(String message) {
        reportError(message);
    }

    public static void reportError(String message) {
        System.err.println("Compose check failed: " + message);
    }


    /** Compose's throwIllegalStateException: a broken state that the caller cannot go on from. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}

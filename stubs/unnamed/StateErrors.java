// Stands in for Compose's internal error helpers (throwIllegalStateException and kin) under the name the code
// gives them: each throws IllegalStateException with the message; logStateMessage builds it for a throw.
package unnamed;

public final class StateErrors {
    private StateErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static IllegalStateException logStateMessage(String message) {
        return new IllegalStateException(message);
    }
}

// Stand-in for the Compose runtime's internal-error helpers: an unexpected state of the runtime throws.
package unnamed;

public final class CompositionErrors {
    private CompositionErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose "
                + "internal runtime API (" + message + "). Please report to Google or use "
                + "https://goo.gle/compose-feedback");
    }
}

// Stands in for Compose runtime's composeImmediateRuntimeError/runtimeCheck: an internal error of the runtime.
package unnamed;

public final class ApplyChecks {
    private ApplyChecks() {
    }

    public static Void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose "
                + "internal runtime API (" + message + ").");
    }
}

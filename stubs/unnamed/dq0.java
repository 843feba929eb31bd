// Kotlin's check/error helpers under the short name the code uses.
package unnamed;

public final class dq0 {
    private dq0() {
    }

    /** {@code throw IllegalStateException(message)}. */
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}

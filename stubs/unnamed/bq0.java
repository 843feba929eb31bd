// Compose's internal error helpers under the short name the code uses: b throws IllegalStateException.
package unnamed;

public final class bq0 {
    private bq0() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}

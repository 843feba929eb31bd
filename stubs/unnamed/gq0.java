// Kotlin's require/check failures under the short name the shortened build uses: a throws
// IllegalArgumentException (require), d IllegalStateException (checkNotNull / check).
package unnamed;

public final class gq0 {
    private gq0() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}

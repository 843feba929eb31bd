// Compose foundation's columnMeasurePolicy(arrangement, alignment) under the short name the code uses. Nothing is
// measured here.
package unnamed;

public final class oo {
    private oo() {
    }

    public static g41 a(Object arrangement, Object alignment, xk0 composer, int changed) {
        return new g41() {
        };
    }
}

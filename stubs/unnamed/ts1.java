// Compose foundation's rowMeasurePolicy(arrangement, alignment) under the short name the code uses. Nothing is
// measured here.
package unnamed;

public final class ts1 {
    private ts1() {
    }

    public static g41 a(Object arrangement, Object alignment, xk0 composer, int changed) {
        return new g41() {
        };
    }
}

// The merge behind a horizontal ruler derived from several (Compose UI's innermost of rulers): b 0 takes the
// largest of the rulers' values (top edges), 1 the smallest (bottom edges).
package unnamed;

public final class rn0 {
    public final Object[] a;
    public final int b;

    public rn0(Object[] rulers, int kind) {
        this.a = rulers;
        this.b = kind;
    }

    /** The merged value of the rulers' values. */
    public float merge(float[] values) {
        float result = b == 0 ? Float.NEGATIVE_INFINITY : Float.POSITIVE_INFINITY;
        for (float value : values) {
            result = b == 0 ? Math.max(result, value) : Math.min(result, value);
        }
        return result;
    }
}

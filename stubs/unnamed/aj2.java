// The merge behind a vertical ruler derived from several (Compose UI's innermost of rulers): b 0 takes the
// largest of the rulers' values (left edges), 1 the smallest (right edges).
package unnamed;

public final class aj2 {
    public final Object[] a;
    public final int b;

    public aj2(Object[] rulers, int kind) {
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

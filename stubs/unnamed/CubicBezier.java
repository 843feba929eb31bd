// Stands in for Compose animation-core's CubicBezierEasing: the curve from (0,0) to (1,1) with control points
// (a,b) and (c,d); transform(x) finds the curve's parameter for x and returns its y.
package unnamed;

public final class CubicBezier implements Easing {
    private final float a;
    private final float b;
    private final float c;
    private final float d;

    public CubicBezier(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static float evaluate(float p1, float p2, float t) {
        float u = 1.0f - t;
        return 3.0f * u * u * t * p1 + 3.0f * u * t * t * p2 + t * t * t;
    }

    @Override
    public float transform(float fraction) {
        // Inputs at or below 0 give exactly 0 and inputs at or above 1 give exactly 1 in this
        // stub, unlike Compose's CubicBezierEasing, which returns such a fraction unchanged.
        if (fraction <= 0.0f || fraction >= 1.0f) {
            return fraction <= 0.0f ? 0.0f : 1.0f;
        }
        float low = 0.0f;
        float high = 1.0f;
        float t = fraction;
        for (int i = 0; i < 40; i++) {
            float x = evaluate(a, c, t);
            if (Math.abs(x - fraction) < 1.0e-6f) {
                break;
            }
            if (x < fraction) {
                low = t;
            } else {
                high = t;
            }
            t = (low + high) / 2.0f;
        }
        return evaluate(b, d, t);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CubicBezier && ((CubicBezier) other).a == a && ((CubicBezier) other).b == b
                && ((CubicBezier) other).c == c && ((CubicBezier) other).d == d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "CubicBezierEasing(a=" + a + ", b=" + b + ", c=" + c + ", d=" + d + ')';
    }
}

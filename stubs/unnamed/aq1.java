// Stand-in for Compose UI geometry's Rect under its short name: a left, b top, c right, d bottom; e is
// Rect.Zero.
package unnamed;

public final class aq1 {
    public static final aq1 e = new aq1(0.0f, 0.0f, 0.0f, 0.0f);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public aq1(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** {@code copy(left = left, right = right)}: the same rect with new left and right edges. */
    public static aq1 b(aq1 rect, float left, float right, float unused, int defaults) {
        return new aq1(left, rect.b, right, rect.d);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof aq1)) {
            return false;
        }
        aq1 rect = (aq1) other;
        return Float.compare(a, rect.a) == 0 && Float.compare(b, rect.b) == 0 && Float.compare(c, rect.c) == 0
                && Float.compare(d, rect.d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + a + ", " + b + ", " + c + ", " + d + ')';
    }
}

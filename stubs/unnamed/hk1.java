// Stands in for Compose foundation's PercentCornerSize under its short name: a corner radius of a percent (a, 0
// to 100) of the shape's shorter side.
package unnamed;

public final class hk1 implements a80 {
    public float a;

    @Override
    public float toPx(long shapeSize, float density) {
        float width = Float.intBitsToFloat((int) (shapeSize >> 32));
        float height = Float.intBitsToFloat((int) shapeSize);
        return Math.min(width, height) * (a / 100.0f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof hk1 && Float.compare(((hk1) other).a, a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + a + "%)";
    }
}

/*
 * A corner size given in dp. valueAt converts it to pixels through the density and ignores the
 * shape size; equals and hashCode look only at the stored size, and equality is decided by
 * ShapeSpec.isSame.
 */
package unnamed;

public final class CornerSizeDp implements FlingValueFunction {

    public float size;

    @Override
    public final float valueAt(long shapeSize, j50 density) {
        return density.toPx(this.size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CornerSizeDp)) return false;
        float dp = ((CornerSizeDp) other).size;
        return ShapeSpec.isSame(this.size, dp);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}

// Stands in for Compose's Stroke draw style: line width, miter limit, cap (0 Butt, 1 Round, 2 Square) and join
// (0 Miter, 1 Round, 2 Bevel). The mask constructor is Kotlin's default-argument one: bit 0x2 gives the miter
// limit 4, 0x4 the Butt cap, 0x8 the Miter join (0x10, the path effect, is none here either way).
package unnamed;

public final class StrokeStyle extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = (mask & 0x1) != 0 ? 0.0f : width;
        this.miter = (mask & 0x2) != 0 ? 4.0f : miter;
        this.cap = (mask & 0x4) != 0 ? 0 : cap;
        this.join = (mask & 0x8) != 0 ? 0 : join;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StrokeStyle)) {
            return false;
        }
        StrokeStyle that = (StrokeStyle) other;
        return width == that.width && miter == that.miter && cap == that.cap && join == that.join;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(width) * 31 + Float.hashCode(miter)) * 31 + cap) * 31 + join;
    }

    @Override
    public String toString() {
        return "Stroke(width=" + width + ", miter=" + miter + ", cap=" + cap + ", join=" + join + ")";
    }
}

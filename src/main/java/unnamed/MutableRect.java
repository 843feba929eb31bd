/*
 * Float rectangle, starting at all zeros, that can be narrowed by intersection, shifted by a
 * packed offset and tested for emptiness.
 */
package unnamed;

// Mutable rect/bounds tracker.
public final class MutableRect {
    public float left = 0.0F;
    public float top = 0.0F;
    public float right = 0.0F;
    public float bottom = 0.0F;

    public final void intersect(float left, float top, float right, float bottom) {
        // Keeps the larger of the left and top edges and the smaller of the right and bottom
        // edges: (0,0,10,10) intersected with (5,5,20,20) gives (5,5,10,10). Disjoint boxes leave
        // left at or past right, which isEmpty then reports.
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        return left >= right | top >= bottom;
    }

    public final void translate(long offset) {
        // x comes from the upper 32 bits and y from the lower 32 bits, each read as raw float
        // bits, so zero width or height also counts as empty.
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        left += x;
        top += y;
        right += x;
        bottom += y;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + ActionRunner.formatFloat(left) + ", " + ActionRunner.formatFloat(top) + ", " +
                ActionRunner.formatFloat(right) + ", " + ActionRunner.formatFloat(bottom) + ")";
    }
}

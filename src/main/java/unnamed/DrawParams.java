/*
 * Value holder for drawing parameters: density, layout direction, canvas and a packed long size.
 * It provides value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class DrawParams {
    public Density density;
    public Density layoutDirection;
    public DrawScope4 canvas;
    public long size;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawParams)) {
            return false;
        }
        final DrawParams that = (DrawParams) other;
        // Density and canvas are compared with ActionConstants.areEqual and layoutDirection by
        // reference. Size is compared through PackedSize.sameSize instead of raw long equality.
        return ActionConstants.areEqual(this.density, that.density)
                && this.layoutDirection == that.layoutDirection
                && ActionConstants.areEqual(this.canvas, that.canvas)
                && PackedSize.sameSize(size, that.size);
    }

    @Override
    public int hashCode() {
        // hashCode is called directly on density, layoutDirection and canvas, so all three must be
        // non-null. The size field contributes its raw long hash.
        int result = density.hashCode();
        result = 31 * result + layoutDirection.hashCode();
        result = 31 * result + canvas.hashCode();
        result = 31 * result + Long.hashCode(size);
        return result;
    }

    @Override
    public String toString() {
        // The size is shown through PackedSize.describe rather than as its raw packed long.
        return "DrawParams(density=" + density
                + ", layoutDirection=" + layoutDirection
                + ", canvas=" + canvas
                + ", size=" + PackedSize.describe(size)
                + ')';
    }
}

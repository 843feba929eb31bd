/*
 * Immutable path command carrying a single x coordinate, with value equality on that coordinate.
 */
package unnamed;

public final class HorizontalTo extends PathCommand {

    public final float x;

    public HorizontalTo(float f) {
        super(3);
        this.x = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalTo)) {
            return false;
        }
        HorizontalTo lineTo = (HorizontalTo) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, consistent with
        // Float.hashCode.
        return Float.compare(this.x, lineTo.x) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.x);
    }

    public final String toString() {
        return Assertions.appendClosing(new StringBuilder("HorizontalTo(x="), this.x, ')');
    }
}

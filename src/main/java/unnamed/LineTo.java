/*
 * Immutable path command for a straight line to the point (x, y), with value-based equals,
 * hashCode and toString. Float.compare makes NaN coordinates equal to themselves and treats 0.0
 * and -0.0 as different, and hashCode combines the per-field float hashes as x * 31 + y, so equal
 * commands hash alike.
 */
package unnamed;

public final class LineTo extends PathCommand {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LineTo)) {
            return false;
        }
        LineTo lineTo = (LineTo) o;
        if (Float.compare(this.x, lineTo.x) != 0) {
            return false;
        }
        return Float.compare(this.y, lineTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return FormatUtils.appendField(new StringBuilder("LineTo(x=").append(this.x).append(", y="), this.y, ')');
    }
}

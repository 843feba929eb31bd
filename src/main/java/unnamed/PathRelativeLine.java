/*
 * Path command, built with code 3, for a line drawn by the relative offset dx, dy.
 */
package unnamed;

public final class PathRelativeLine extends PathCommand {
    public final float dx;
    public final float dy;

    public PathRelativeLine(float dx2, float dy2) {
        super(3);
        this.dx = dx2;
        this.dy = dy2;
    }

    @Override
    public final boolean equals(final Object anotherObject) {
        if (this == anotherObject) {
            return true;
        }
        if (!(anotherObject instanceof final PathRelativeLine other)) {
            return false;
        }
        // Float.compare makes NaN equal NaN and 0.0 differ from -0.0; hashCode combines the same
        // values as 31 * hash(dx) + hash(dy), consistent with equals.
        if (Float.compare(dx, other.dx) != 0) {
            return false;
        }
        return Float.compare(dy, other.dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(dy) + (Float.hashCode(dx) * 31);
    }

    @Override
    public final String toString() {
        return TextBuilders.finish(new StringBuilder("RelativeLineTo(dx=").append(dx).append(", dy="), dy, ')');
    }
}

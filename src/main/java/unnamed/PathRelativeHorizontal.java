/*
 * A path command that holds a horizontal offset dx, with equality and hashing on dx alone and a
 * text form RelativeHorizontalTo(dx=...).
 */
package unnamed;

public final class PathRelativeHorizontal extends PathCommand {
    public float dx;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PathRelativeHorizontal)) return false;
        PathRelativeHorizontal that = (PathRelativeHorizontal) o;
        // Float.compare counts NaN as equal to itself and 0.0 as unequal to -0.0, consistent with
        // Float.hashCode.
        return Float.compare(dx, that.dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(dx);
    }

    @Override
    public final String toString() {
        return FormatUtils.appendFloat(new StringBuilder("RelativeHorizontalTo(dx="), dx, ')');
    }

    public PathRelativeHorizontal(int kind) {
        super(kind);
    }
}

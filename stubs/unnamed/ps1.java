// Stands in for Compose foundation's RoundedCornerShape under its short name: a rectangle whose four corners
// (top start, top end, bottom end, bottom start) are rounded by the given corner sizes. No outline is built here.
package unnamed;

public final class ps1 implements Shape {
    public final a80 topStart;
    public final a80 topEnd;
    public final a80 bottomEnd;
    public final a80 bottomStart;

    public ps1(a80 topStart, a80 topEnd, a80 bottomEnd, a80 bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ps1)) {
            return false;
        }
        ps1 shape = (ps1) other;
        return topStart.equals(shape.topStart) && topEnd.equals(shape.topEnd)
                && bottomEnd.equals(shape.bottomEnd) && bottomStart.equals(shape.bottomStart);
    }

    @Override
    public int hashCode() {
        return ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode();
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(topStart = " + topStart + ", topEnd = " + topEnd + ", bottomEnd = " + bottomEnd
                + ", bottomStart = " + bottomStart + ')';
    }
}

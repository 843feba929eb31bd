// Stand-in for Compose foundation's Selection.AnchorInfo (a data class): one end of a selection, its text
// direction, character offset and selectable id. a, b, c are the short names of the same three values.
package unnamed;

public final class AnchorInfo {
    public final dr1 direction;
    public final int offset;
    public final long selectableId;
    public final dr1 a;
    public final int b;
    public final long c;

    public AnchorInfo(dr1 direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
        this.a = direction;
        this.b = offset;
        this.c = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo that = (AnchorInfo) other;
        return direction == that.direction && offset == that.offset && selectableId == that.selectableId;
    }

    @Override
    public int hashCode() {
        return ((direction == null ? 0 : direction.hashCode()) * 31 + offset) * 31 + Long.hashCode(selectableId);
    }

    @Override
    public String toString() {
        return "AnchorInfo(direction=" + direction + ", offset=" + offset + ", selectableId=" + selectableId + ')';
    }
}

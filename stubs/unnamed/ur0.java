// Stands in for Compose UI's IntRect (androidx.compose.ui.unit.IntRect): integer left, top, right, bottom.
package unnamed;

/**
 * An integer rectangle held by its four edges, equal to another only when all four edges match.
 */
public final class ur0 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ur0(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ur0)) return false;
        ur0 rect = (ur0) other;
        return left == rect.left && top == rect.top && right == rect.right && bottom == rect.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ')';
    }
}

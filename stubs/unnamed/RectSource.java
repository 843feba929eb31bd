// Stands in for AndroidX core's Insets: four int insets (left, top, right, bottom), immutable like the original.
package unnamed;

public final class RectSource {
    public static final RectSource NONE = new RectSource(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public RectSource(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Insets.of: the shared zero insets when all four are 0. */
    public static RectSource of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new RectSource(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RectSource)) {
            return false;
        }
        RectSource other = (RectSource) o;
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}

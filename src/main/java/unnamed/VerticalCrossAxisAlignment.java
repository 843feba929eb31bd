/*
 * Cross-axis alignment that wraps a VerticalAlignment and compares it through
 * ActionConstants.equal.
 */
package unnamed;

public final class VerticalCrossAxisAlignment {
    public VerticalAlignment vertical;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalCrossAxisAlignment)) {
            return false;
        }
        VerticalCrossAxisAlignment that = (VerticalCrossAxisAlignment) other;
        if (!ActionConstants.equal(this.vertical, that.vertical)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the float field a of the wrapped alignment.
        return Float.hashCode(this.vertical.a);
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + this.vertical + ")";
    }
}

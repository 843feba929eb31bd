// Stand-in for Compose's geometry Rect (left, top, right, bottom in pixels), under the name the code gives it.
package unnamed;

public final class StateDelegate {
    public static final StateDelegate EMPTY = new StateDelegate(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public StateDelegate(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Whether the rectangle has no area (or negative size). */
    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    /** This rectangle moved by an offset packed as x in the high 32 bits and y in the low 32 (float bits). */
    public StateDelegate offset(long packedOffset) {
        float dx = Float.intBitsToFloat((int) (packedOffset >> 32));
        float dy = Float.intBitsToFloat((int) packedOffset);
        return new StateDelegate(left + dx, top + dy, right + dx, bottom + dy);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StateDelegate)) {
            return false;
        }
        StateDelegate rect = (StateDelegate) other;
        return Float.compare(left, rect.left) == 0 && Float.compare(top, rect.top) == 0
                && Float.compare(right, rect.right) == 0 && Float.compare(bottom, rect.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31
                + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}

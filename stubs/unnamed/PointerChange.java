// Stand-in for Compose UI's PointerInputChange: one pointer's state in a pointer event (id, time, position as a packed
// Offset, pressed) next to its previous state, and whether a handler has consumed it. The pointer type (touch 1,
// mouse 2, stylus 3, eraser 4) is read as type and inputType.
package unnamed;

public final class PointerChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean down;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousDown;
    public final int type;
    public final int inputType;
    private boolean consumed;

    public PointerChange(long id, long uptimeMillis, long position, boolean down, long previousUptimeMillis,
            long previousPosition, boolean previousDown, int type) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.down = down;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousDown = previousDown;
        this.type = type;
        this.inputType = type;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }

    @Override
    public String toString() {
        return "PointerInputChange(id=PointerId(value=" + id + "), uptimeMillis=" + uptimeMillis + ", position="
                + OffsetValue.format(position) + ", pressed=" + down + ", previousUptimeMillis=" + previousUptimeMillis
                + ", previousPosition=" + OffsetValue.format(previousPosition) + ", previousPressed=" + previousDown
                + ", isConsumed=" + consumed + ", type=" + type + ")";
    }
}

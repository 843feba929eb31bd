/*
 * Value record for one pointer sample: identity, timing, positions, down flag, pressure, type,
 * hover, history and gesture data, with equals, hashCode and toString each covering all thirteen
 * mutable fields.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {

    public long id;
    public long uptime;
    public long positionOnScreen;
    public long position;
    public boolean down;
    public float pressure;
    public int type;
    public boolean activeHover;
    /**
     * Must be non-null for equals and hashCode, which call its methods.
     */
    public ArrayList historical;
    public long scrollDelta;
    public float scaleGestureFactor;
    public long panGestureOffset;
    public long originalEventPosition;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PointerInputEventData) {
                PointerInputEventData other = (PointerInputEventData) obj;
                // Floats are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0
                // differ; packed longs go through ChangedFlags.idEquals and
                // OffsetValue.valueEquals, while uptime uses ==.
                if (ChangedFlags.idEquals(this.id, other.id) && this.uptime == other.uptime
                        && OffsetValue.valueEquals(this.positionOnScreen, other.positionOnScreen)
                        && OffsetValue.valueEquals(this.position, other.position) && this.down == other.down
                        && Float.compare(this.pressure, other.pressure) == 0 && this.type == other.type
                        && this.activeHover == other.activeHover && this.historical.equals(other.historical)
                        && OffsetValue.valueEquals(this.scrollDelta, other.scrollDelta)
                        && Float.compare(this.scaleGestureFactor, other.scaleGestureFactor) == 0
                        && OffsetValue.valueEquals(this.panGestureOffset, other.panGestureOffset)
                        && OffsetValue.valueEquals(this.originalEventPosition, other.originalEventPosition)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based chain: the id hash is multiplied by 31, and each later step passes the
        // running total and 31 to a de0 helper.
        int idHash = Long.hashCode(this.id) * 31;
        int uptimeHash = de0.f(this.uptime, idHash, 31);
        int screenHash = de0.f(this.positionOnScreen, uptimeHash, 31);
        int downHash = de0.e(de0.f(this.position, screenHash, 31), 31, this.down);
        int pressureHash = de0.b(this.pressure, downHash, 31);
        int hoverHash = de0.e(de0.c(this.type, pressureHash, 31), 31, this.activeHover);
        // The list's own hashCode, so both element order and content count.
        int historicalHash = (this.historical.hashCode() + hoverHash) * 31;
        int scrollHash = de0.f(this.scrollDelta, historicalHash, 31);
        int scaleHash = de0.b(this.scaleGestureFactor, scrollHash, 31);
        int panHash = de0.f(this.panGestureOffset, scaleHash, 31);
        // The last field is added without a further multiply by 31.
        return Long.hashCode(this.originalEventPosition) + panHash;
    }

    @Override
    public final String toString() {
        // Packed values and the type are rendered through their helpers rather than as raw
        // numbers.
        return "PointerInputEventData(id=" + ChangedFlags.idToString(this.id) + ", uptime=" + this.uptime
                + ", positionOnScreen=" + OffsetValue.valueToString(this.positionOnScreen)
                + ", position=" + OffsetValue.valueToString(this.position) + ", down=" + this.down
                + ", pressure=" + this.pressure + ", type=" + PointerTypes.describe(this.type)
                + ", activeHover=" + this.activeHover + ", historical=" + this.historical
                + ", scrollDelta=" + OffsetValue.valueToString(this.scrollDelta)
                + ", scaleGestureFactor=" + this.scaleGestureFactor
                + ", panGestureOffset=" + OffsetValue.valueToString(this.panGestureOffset)
                + ", originalEventPosition=" + OffsetValue.valueToString(this.originalEventPosition) + ")";
    }
}

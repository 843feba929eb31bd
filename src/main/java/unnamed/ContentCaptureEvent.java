/*
 * Immutable value holding an event's id, timestamp, type and an optional structureCompat owner,
 * with value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final EventType type;
    public final CoroutineOwner structureCompat;

    public ContentCaptureEvent(int id, long timestamp, EventType type, CoroutineOwner structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true without checking any field.
        if (this != obj) {
            if (!(obj instanceof ContentCaptureEvent)) {
                return false;
            }
            ContentCaptureEvent contentCaptureEvent = (ContentCaptureEvent) obj;
            // Fields are compared in declaration order: id and timestamp by value, type by
            // reference, and structureCompat through ActionConstants.areEqual, the only field that
            // may be null.
            if (this.id != contentCaptureEvent.id || this.timestamp != contentCaptureEvent.timestamp || this.type != contentCaptureEvent.type || !ActionConstants.areEqual(this.structureCompat, contentCaptureEvent.structureCompat)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.id) * 31;
        int f = Assertions.mixHash(this.timestamp, hashCode, 31);
        int result = (this.type.hashCode() + f) * 31;
        CoroutineOwner structureCompat = this.structureCompat;
        // A null structureCompat adds 0, which keeps hashing consistent with equals; type is
        // dereferenced directly, so it must not be null here.
        return result + (structureCompat == null ? 0 : structureCompat.hashCode());
    }

    @Override
    public final String toString() {
        int id = this.id;
        long timestamp = this.timestamp;
        EventType eventType = this.type;
        CoroutineOwner coroutineOwner = this.structureCompat;
        StringBuilder sb = new StringBuilder("ContentCaptureEvent(id=");
        sb.append(id);
        sb.append(", timestamp=");
        sb.append(timestamp);
        sb.append(", type=");
        sb.append(eventType);
        sb.append(", structureCompat=");
        sb.append(coroutineOwner);
        sb.append(")");
        return sb.toString();
    }
}

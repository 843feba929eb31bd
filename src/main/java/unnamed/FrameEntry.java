/*
 * Pairs an IndirectPointerInputChange frame with a long timestamp, as plain mutable fields.
 */
package unnamed;

public final class FrameEntry {
    public IndirectPointerInputChange frame;
    public long timestamp;
}

// Stands in for Compose UI's ContentCaptureEventType: a semantics node appearing or disappearing.
package unnamed;

public enum EventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}

// Stands in for the reason a CaptureHandle's state changes (RESET: back to the initial state).
package unnamed;

public enum CaptureReason {
    RESET
}

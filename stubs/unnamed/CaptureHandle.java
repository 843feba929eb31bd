// Stands in for one handle a CaptureController drives: it only records the last state set on it.
package unnamed;

public class CaptureHandle {
    public CaptureReason state;

    public void setState(CaptureReason state) {
        this.state = state;
    }
}

package unnamed;

/**
 * The pending side of a panel toggle (PanelToggleContinuation index 1): a turn-on request is kept
 * pending while the toggle is dirty. Plain holder shaped from that caller (guess: dirty is set by
 * whoever edits the toggle; nothing in the first commit sets it).
 */
public final class ToggleRequest {
    public boolean dirty;
    public Boolean pending = Boolean.FALSE;

    public boolean isDirty() {
        return dirty;
    }

    public void setPending(Boolean pending) {
        this.pending = pending;
    }

    public Boolean getPending() {
        return pending;
    }
}

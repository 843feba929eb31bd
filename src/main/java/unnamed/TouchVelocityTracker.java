package unnamed;

/**
 * Compose UI's VelocityTracker as the transition code resets it: one AxisVelocityTracker per axis
 * (firstTracker x, secondTracker y) and the time of the last move event. A plain holder here; the
 * owner supplies the axis trackers.
 */
public final class TouchVelocityTracker {
    public final AxisVelocityTracker firstTracker;
    public final AxisVelocityTracker secondTracker;
    public long timestamp;

    public TouchVelocityTracker(AxisVelocityTracker firstTracker, AxisVelocityTracker secondTracker) {
        this.firstTracker = firstTracker;
        this.secondTracker = secondTracker;
    }
}

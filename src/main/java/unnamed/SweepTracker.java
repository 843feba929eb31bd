package unnamed;

/**
 * The seconds ring's minute sweep of a CameraIndicatorView: the wall clock and elapsed time of the
 * last frame, when the current minute's sweep started (-1 for none) and the angle it reached.
 */
public final class SweepTracker {
    public long lastWallClock;
    public long lastElapsed;
    public long minuteStart;
    public float sweepAngle;

    /** Back to no previous frame and no running sweep, so the next frame draws a full ring. */
    public final void reset() {
        lastWallClock = Long.MIN_VALUE;
        lastElapsed = 0L;
        minuteStart = -1L;
        sweepAngle = 360.0f;
    }
}

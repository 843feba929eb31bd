// Stands in for Compose UI's VelocityTracker1D (one axis of a pointer velocity tracker): a ring of the last 20
// (time, position) samples and the index of the next slot. The velocity is simplified here: the change between the
// oldest and the newest sample of the last 100 ms, per second (Compose fits the samples by its impulse strategy).
package unnamed;

public final class VelocityTracker1D {
    /** One sample: uptime in milliseconds and the position on this axis. */
    public static final class DataPoint {
        public final long time;
        public final float value;

        public DataPoint(long time, float value) {
            this.time = time;
            this.value = value;
        }
    }

    public final Object[] samples = new Object[20];
    public int index;

    public void addDataPoint(long timeMillis, float value) {
        index = (index + 1) % samples.length;
        samples[index] = new DataPoint(timeMillis, value);
    }

    /** Units per second; 0 with fewer than two samples in the last 100 ms. */
    public float calculateVelocity() {
        DataPoint newest = (DataPoint) samples[index];
        if (newest == null) {
            return 0.0f;
        }
        DataPoint oldest = newest;
        for (int i = 1; i < samples.length; i++) {
            DataPoint point = (DataPoint) samples[(index - i + samples.length) % samples.length];
            if (point == null || newest.time - point.time > 100L) {
                break;
            }
            oldest = point;
        }
        long elapsed = newest.time - oldest.time;
        return elapsed <= 0L ? 0.0f : (newest.value - oldest.value) * 1000.0f / elapsed;
    }
}

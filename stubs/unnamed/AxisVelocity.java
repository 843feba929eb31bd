// Stands in for Compose's VelocityTracker1D: the samples of one axis (value, uptime in ms), kept in a ring of 20
// as the real tracker does. Nothing reads a velocity back in the first commit, so no estimate is computed.
package unnamed;

public final class AxisVelocity {
    private static final int SIZE = 20;
    private final float[] values = new float[SIZE];
    private final long[] times = new long[SIZE];
    private int index = -1;
    private int count;

    public void addSample(float value, long uptime) {
        index = (index + 1) % SIZE;
        values[index] = value;
        times[index] = uptime;
        if (count < SIZE) {
            count++;
        }
    }

    public void reset() {
        index = -1;
        count = 0;
    }
}

// Stands in for Compose UI's VelocityTracker: one VelocityTracker1D per axis and the time of the last move event.
// Positions and velocities are packed Offsets/Velocities (x in the high 32 bits, y in the low 32).
package unnamed;

public final class VelocityTracker2D {
    public final VelocityTracker1D xTracker = new VelocityTracker1D();
    public final VelocityTracker1D yTracker = new VelocityTracker1D();
    public long lastTime;

    public void addPosition(long timeMillis, long position) {
        xTracker.addDataPoint(timeMillis, Float.intBitsToFloat((int) (position >> 32)));
        yTracker.addDataPoint(timeMillis, Float.intBitsToFloat((int) position));
        lastTime = timeMillis;
    }

    /** The velocity on each axis, limited to +-maximumVelocity's component on that axis. */
    public long calculateVelocity(long maximumVelocity) {
        float maxX = Math.abs(Float.intBitsToFloat((int) (maximumVelocity >> 32)));
        float maxY = Math.abs(Float.intBitsToFloat((int) maximumVelocity));
        float x = Math.max(-maxX, Math.min(maxX, xTracker.calculateVelocity()));
        float y = Math.max(-maxY, Math.min(maxY, yTracker.calculateVelocity()));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}

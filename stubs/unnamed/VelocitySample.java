// Stands in for Compose UI's velocity tracker DataPointAtTime: one sample's time (ms) and position.
package unnamed;

public final class VelocitySample {
    public long timestamp;
    public float position;
}

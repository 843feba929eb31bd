// Stand-in for Compose's Velocity value class (ui-unit): two floats packed in a long.
package unnamed;

public final class VelocityValue {
    public final long packedValue;

    public VelocityValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static VelocityValue box(long packedValue) {
        return new VelocityValue(packedValue);
    }
}

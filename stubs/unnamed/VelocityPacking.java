// Reads a packed Velocity (x in the high 32 bits, y in the low 32). mainAxis is the x component: the drag panel
// feeds its position as x (PanelAnimationLambda kind 2).
package unnamed;

public final class VelocityPacking {
    private VelocityPacking() {
    }

    public static float mainAxis(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }
}

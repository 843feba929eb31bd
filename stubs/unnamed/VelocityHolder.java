// Stands in for the captured variable (a packed Velocity) Compose's ScrollingLogic fling writes its result into.
package unnamed;

public final class VelocityHolder {
    public long value;
}

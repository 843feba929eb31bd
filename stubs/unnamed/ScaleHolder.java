// Stands in for the holder a draw block reads its outline from at draw time (SwitchContinuation case 7).
package unnamed;

public final class ScaleHolder {
    public DrawTarget target;
}

// The haptic state of a miuix slider drag: whether the value sits on an end (so the edge tick fires once per
// arrival) and the last value a step tick was played for.
package unnamed;

public final class CoverState {
    public boolean atEdge;
    public float lastStep = Float.NaN;
}

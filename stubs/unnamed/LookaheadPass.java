// Stands in for Compose UI's LookaheadDelegate as LayoutPassAction (the lookahead pass delegate's layout actions)
// reads it: the lookahead measurable/placeable of a node coordinator, whether it is being placed only to read
// alignment lines, the scope its placement blocks run in and its measure result. The same role as LookaheadLayer
// (TextValue.lookaheadLayer), read here under other member names. Nothing is laid out in the stand-in, so no
// coordinator ever has one.
package unnamed;

public abstract class LookaheadPass extends Placeable {
    /** LookaheadDelegate.isPlacingForAlignment. */
    public boolean placingForAlignment;
    /** LookaheadDelegate.placementScope. */
    public LayoutDensityBase placementScope;
    /** LookaheadDelegate.measureResult: the result of its last lookahead measure. */
    public MeasureResult measureResult;

    public MeasureResult getMeasureResult() {
        return measureResult;
    }
}

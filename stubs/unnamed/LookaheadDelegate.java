// Stands in for Compose UI's LookaheadDelegate: the lookahead pass's measurable/placeable of a node coordinator.
// Nothing is laid out here; current is its placement scope (the receiver a placement block runs on).
package unnamed;

public class LookaheadDelegate {
    /** placementScope: the scope a placement block is invoked with during the lookahead pass. */
    public Object current;
}

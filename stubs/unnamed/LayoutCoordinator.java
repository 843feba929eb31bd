// Stands in for Compose UI's InnerNodeCoordinator: the innermost coordinator of a layout node, which the
// modifier coordinators wrap. The stand-in pipeline measures nothing, so it only links the chain.
package unnamed;

public class LayoutCoordinator extends TextValue {

    /** lookaheadDelegate: set only while a lookahead pass uses this coordinator; null otherwise. */
    public LookaheadDelegate pending;

    /** placementScope: the scope a placement block is invoked with during the main pass. */
    public Object current;

    /** localToRoot under the name PaddingAdjuster uses. */
    public long toRootPosition(long relativeToLocal) {
        return localToRoot(relativeToLocal);
    }
}

// Stands in for Compose UI's LookaheadDelegate as LayoutCoordinatesWrapper reads it: the lookahead-pass placeable of
// a node coordinator (coordinator), its coordinates object, its lookahead position (packed IntOffset) and measured
// size. Nothing is laid out here, so these keep what was set.
package unnamed;

public class LookaheadLayer extends LookaheadDelegate {
    public TextValue coordinator;
    /** LookaheadDelegate.coordinates (a LookaheadLayoutCoordinates over this delegate, made by its owner). */
    public LayoutCoords coordinates;
    public long position;
    public int width;
    public int height;

    /**
     * positionIn(ancestor, excludingAgnosticOffset): this delegate's lookahead position summed up the coordinator chain
     * until ancestor (packed IntOffset). The stand-in has no placement-agnostic offsets, so the flag changes nothing.
     */
    public long positionInAncestor(LookaheadLayer ancestor, boolean excludingAgnosticOffset) {
        long position = 0L;
        LookaheadLayer current = this;
        while (current != null && current != ancestor) {
            position = IntOffset.add(position, current.position);
            TextValue parent = current.coordinator != null ? current.coordinator.wrappedBy : null;
            current = parent != null ? parent.lookaheadLayer : null;
        }
        return position;
    }

    /** LookaheadDelegate.parentData (the lookahead layout state LayoutPassState publishes); the stand-in sets none. */
    public Object parentData;

    public Object getLayoutState() {
        return parentData;
    }
}

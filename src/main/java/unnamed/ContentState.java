package unnamed;

/**
 * Compose foundation's SelectionManager under the long names some files use (SelectionManager is
 * the same manager under its short names; the state lives there).
 */
public class ContentState extends SelectionManager {
    public final SessionController registrar;
    public final MutableState startHandlePosition = p;
    public final MutableState endHandlePosition = q;

    public ContentState(SessionController registrar) {
        super(registrar);
        this.registrar = registrar;
    }

    public final void updateSelectionToolbar() {
        o();
    }

    public final SegmentPair currentSelection() {
        return (SegmentPair) f();
    }

    public final SegmentPair selectionPair() {
        return (SegmentPair) f();
    }

    /** The container's layout coordinates, or null before it is placed. */
    public final LayoutCoordinates containerLayout() {
        return (LayoutCoordinates) l;
    }

    /** The registered selectable of anchor, or null. */
    public final FrameLookup selectableFor(AnchorInfo anchor) {
        return (FrameLookup) registrar.cache.get(anchor.selectableId);
    }

    /** convertToContainerCoordinates: offset in layoutCoordinates, in container space; unspecified when detached. */
    public final long mapPosition(LayoutCoordinates layoutCoordinates, long offset) {
        LayoutCoordinates container = containerLayout();
        if (container == null || !container.K()) {
            return OffsetValue.UNSPECIFIED;
        }
        return container.localPositionOf(layoutCoordinates, offset);
    }

    /** isInTouchMode. */
    public final void setActive(boolean touchMode) {
        k(touchMode);
    }

    /**
     * updateSelection(position, previousHandlePosition, isStartHandle, adjustment): no text is laid
     * out here, so no position maps to a character and the selection stays; false tells the caller
     * nothing changed.
     */
    public final boolean updateSelection(long position, long previousHandlePosition, boolean isStartHandle, SelectionResolver adjustment) {
        return false;
    }

    /** The same as {@link #updateSelection}, under the name the registrar calls it by. */
    public final boolean update(long position, long previousHandlePosition, boolean isStartHandle, SelectionResolver adjustment) {
        return updateSelection(position, previousHandlePosition, isStartHandle, adjustment);
    }
}

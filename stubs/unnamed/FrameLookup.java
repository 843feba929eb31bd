// Stand-in for Compose foundation's Selectable: one piece of selectable text registered with the selection
// registrar; cachedRange is its selectable id.
package unnamed;

public abstract class FrameLookup {
    /** The selectable id. */
    public long cachedRange;

    /** The layout coordinates of the selectable's text, or null when it is not laid out. */
    public abstract LayoutCoordinates getCurrentLayout();

    /** The packed Offset of the start (isStartHandle) or end handle of selection in this selectable. */
    public abstract long findOffset(SegmentPair selection, boolean isStartHandle);
}

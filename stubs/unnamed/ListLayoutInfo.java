// Stands in for Compose foundation's LazyListLayoutInfo as the list's semantics read it: the viewport's start and end
// offsets (start, end), the scroll axis and the packed viewport size (width high, height low). The stand-in list is
// never laid out, so it keeps the empty layout's zeros.
package unnamed;

public final class ListLayoutInfo {
    public static final ListLayoutInfo EMPTY = new ListLayoutInfo(0, 0, Orientation2.Vertical, 0L);

    public final int start;
    public final int end;
    public final Orientation2 orientation;
    private final long packed;

    public ListLayoutInfo(int start, int end, Orientation2 orientation, long packed) {
        this.start = start;
        this.end = end;
        this.orientation = orientation;
        this.packed = packed;
    }

    /** viewportSize (IntSize, packed). */
    public long getPacked() {
        return packed;
    }
}

// Stand-in for Compose foundation's Selection (a data class): the start and end anchors and whether the
// handles are crossed (start after end). by1 is its short name, with the same values as a, b, c.
package unnamed;

public final class SegmentPair extends by1 {
    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public SegmentPair(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        super(start, end, handlesCrossed);
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /** Kotlin's copy$default: bit 1 of mask keeps start, bit 2 keeps end, bit 4 keeps handlesCrossed. */
    public static SegmentPair copy(SegmentPair selection, AnchorInfo start, AnchorInfo end, boolean handlesCrossed, int mask) {
        return new SegmentPair(
                (mask & 1) != 0 ? selection.start : start,
                (mask & 2) != 0 ? selection.end : end,
                (mask & 4) != 0 ? selection.handlesCrossed : handlesCrossed);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SegmentPair)) {
            return false;
        }
        SegmentPair that = (SegmentPair) other;
        return java.util.Objects.equals(start, that.start) && java.util.Objects.equals(end, that.end)
                && handlesCrossed == that.handlesCrossed;
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(start) * 31 + java.util.Objects.hashCode(end)) * 31 + (handlesCrossed ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "Selection(start=" + start + ", end=" + end + ", handlesCrossed=" + handlesCrossed + ')';
    }
}

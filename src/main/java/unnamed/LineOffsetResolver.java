/*
 * Picks the selection handle for one end of the range around offset, keeping that range on the
 * line given by lineIndex. It clamps each end of the range to the target line. It then returns
 * whichever end is not equal to lastOffset, or chooses by direction when neither end matches.
 */
package unnamed;

import kotlin.Lazy;

public final class LineOffsetResolver implements Producer {
    public int offset;
    public int lastOffset;
    public Lazy lineIndex;
    public ResolveContext selectionState;
    public SelectionInfo textState;

    @Override
    public final Object invoke() {
        SelectionInfo info = this.textState;
        int off = this.offset;
        int last = this.lastOffset;
        ResolveContext state = this.selectionState;
        int targetLine = ((Number) this.lineIndex.getValue()).intValue();

        boolean rtl = state.isRtl();
        boolean crossed = state.crossStatus() == CrossingState.CROSSED;

        long bounds = info.text.rangeAt(off);
        TextLayoutInfo layout = info.text;
        LineBreakTable table = layout.lineTable;
        int layoutConstant = TextLayoutConstants.defaultValue;

        // The range packs its start in the high 32 bits and its end in the low 32 bits.
        int start = (int) (bounds >> 32);
        int startLine = table.lineForOffset(start);
        int count = table.lineCount;

        // Clamp both ends of the range to the target line.
        if (startLine != targetLine) {
            // A target line at or past lineCount falls back to the start of the last line.
            start = (targetLine < count) ? layout.lineStart(targetLine) : layout.lineStart(count - 1);
        }

        int end = (int) (bounds & 0xFFFFFFFFL);
        if (table.lineForOffset(end) != targetLine) {
            end = (targetLine < count) ? table.lineEnd(targetLine, false) : table.lineEnd(count - 1, false);
        }

        if (start == last) {
            return info.toHandle(end);
        }
        if (end == last) {
            return info.toHandle(start);
        }
        // When exactly one of rtl and crossed holds, the end is chosen only if offset lies past
        // it; otherwise the end is chosen if offset is at or past start.
        return info.toHandle(((rtl ^ crossed) ? off > end : off >= start) ? end : start);
    }
}

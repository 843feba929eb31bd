/*
 * A measured line that forwards its measurement queries to a wrapped MeasuredLayout and carries
 * placement data for a list of LayoutEntry items. copyShifted moves every scrollable entry by a
 * delta when the shift fits its bounds, changing the entries in place, and returns a new line that
 * shares the same list. packedSize packs the delegate's density and count into one long.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class PlacedLine implements MeasuredLayout {
    public final LayoutEntry lineInfo;
    public final int startIndex;
    public final boolean trailing;
    public final float scaleFactor;
    public final MeasuredLayout delegate;
    public final float offset;
    public final boolean visible;
    public final ScopeProvider ruler;
    public final j50 spans;
    public final long packedKey;
    public final List items;
    public final int firstStart;
    public final int lastEnd;
    public final int count;
    public final Orientation2 wrapper;
    public final int flagP;
    public final int flagQ;

    public PlacedLine(LayoutEntry lineInfo, int startIndex, boolean trailing,
               float scaleFactor, MeasuredLayout delegate, float offset,
               boolean visible, ScopeProvider ruler, j50 spans,
               long packedKey, List items, int firstStart, int lastEnd,
               int count, Orientation2 wrapper, int flagP, int flagQ) {
        this.lineInfo = lineInfo;
        this.startIndex = startIndex;
        this.trailing = trailing;
        this.scaleFactor = scaleFactor;
        this.delegate = delegate;
        this.offset = offset;
        this.visible = visible;
        this.ruler = ruler;
        this.spans = spans;
        this.packedKey = packedKey;
        this.items = items;
        this.firstStart = firstStart;
        this.lastEnd = lastEnd;
        this.count = count;
        this.wrapper = wrapper;
        this.flagP = flagP;
        this.flagQ = flagQ;
    }

    /**
     * Every query goes straight to delegate with nothing cached, so results follow its current
     * state.
     */
    @Override
    public final void release() {
        delegate.release();
    }

    @Override
    public final Map getExtras() {
        return delegate.getExtras();
    }

    @Override
    public final int getCount() {
        return delegate.getCount();
    }

    @Override
    public final BodyLambda getMetrics() {
        return delegate.getMetrics();
    }

    @Override
    public final int getDensity() {
        return delegate.getDensity();
    }

    /**
     * Returns null, with nothing changed, when the line is visible, has no items, lacks line info,
     * the new start index falls outside [0, mainAxisSize), the first or last item is not
     * scrollable, or the shift does not fit the margin.
     */
    public final PlacedLine copyShifted(int deltaTrailing, boolean skipAssert) {
        List entries = items;
        if (visible || entries.isEmpty()) return null;

        LayoutEntry originalInfo = lineInfo;
        if (originalInfo == null) return null;

        // For example, startIndex 5 with deltaTrailing 2 gives 3, and deltaTrailing 6 gives -1, so
        // the copy is refused.
        int newStartIndex = startIndex - deltaTrailing;
        if (newStartIndex < 0 || newStartIndex >= originalInfo.mainAxisSize) return null;

        LayoutEntry firstEntry = (LayoutEntry) ListUtils.first(entries);
        LayoutEntry lastEntry = (LayoutEntry) ListUtils.last(entries);
        if (firstEntry.nonScrollable || lastEntry.nonScrollable) return null;

        // For a negative shift, each margin is an end item's far edge minus the line's bound; for
        // a zero or positive shift, it is the line's bound minus the item's offset. The smaller
        // margin must be strictly larger than the shift's size, so margins 10 and 4 allow a shift
        // of 3 but not 4, and a zero shift still needs both margins positive.
        int firstMinusStart = firstEntry.offset + firstEntry.mainAxisSize - firstStart;
        int lastPlusNext = lastEntry.offset + lastEntry.mainAxisSize - lastEnd;
        boolean needsUpdate = deltaTrailing < 0
                ? Math.min(firstMinusStart, lastPlusNext) > -deltaTrailing
                : Math.min(firstStart - firstEntry.offset, lastEnd - lastEntry.offset) > deltaTrailing;
        if (!needsUpdate) return null;

        int size = entries.size();
        boolean placeableTrailing = false;

        for (int i = 0; i < size; i++) {
            LayoutEntry entry = (LayoutEntry) entries.get(i);
            boolean entryTrailing = entry.vertical;
            int[] positions = entry.positions;

            if (entry.nonScrollable) continue;

            // Entries change in place: the offset moves by the delta, and in positions the even
            // indices shift for non-vertical entries and the odd ones for vertical entries; a
            // non-vertical {10, 0, 30, 0} with delta 2 becomes {12, 0, 32, 0}.
            entry.offset += deltaTrailing;
            int count = positions.length;
            for (int j = 0; j < count; j++) {
                int x = positions[j];
                if ((j & 1) == 0) {
                    if (!entryTrailing) positions[j] = x + deltaTrailing;
                } else if (entryTrailing) {
                    positions[j] = x + deltaTrailing;
                }
            }

            // When skipAssert is true, the animator's snapshot map is checked for the entry key
            // once per placeable.
            if (skipAssert) {
                int listSize = entry.placeables.size();
                for (int j = 0; j < listSize; j++) {
                    SnapshotBridge view = entry.animator;
                    Object key = entry.key;
                    Assertions.verify(((ObjectHashMap) view.snapshotClass).get(key));
                }
            }
        }

        // The copy is trailing if this line was, or if the shift is positive.
        if (!trailing && deltaTrailing <= 0) {
            placeableTrailing = false;
        } else {
            placeableTrailing = true;
        }

        int flagP = this.flagP;
        int flagQ = this.flagQ;
        // The delta becomes the new scaleFactor, and the items list is shared with this line,
        // which therefore sees the moved entries too.
        return new PlacedLine(originalInfo, newStartIndex, placeableTrailing,
                deltaTrailing, delegate, offset, visible, ruler, spans,
                packedKey, entries, firstStart, lastEnd, this.count,
                wrapper, flagP, flagQ);
    }

    /**
     * Density fills the high 32 bits and count the low 32, each masked as unsigned; density 2 with
     * count 7 gives 0x0000000200000007.
     */
    public final long packedSize() {
        int density = delegate.getDensity();
        int count = delegate.getCount();
        return (density & 0xFFFFFFFFL) << 32 | count & 0xFFFFFFFFL;
    }
}

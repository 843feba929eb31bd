/*
 * A selection layout for one selectable. A single anchorInfo serves as start, end, focus and
 * selectable info, alongside start and end offsets and a flag for the start handle. getCrossing
 * orders the offsets and falls back to the anchor's crossed state when they are equal.
 * applyConstraints corrects a SegmentPair's crossed flag against its anchor offsets and returns a
 * one-entry map keyed by the anchor id. isSameLayout gives false only when both layouts have equal
 * offsets, handle flag and anchor id, start and end.
 */
package unnamed;

public final class SingleSelectionLayout implements ResolveContext {
    public final boolean isStartHandle;
    public final int startOffset;
    public final int endOffset;
    /**
     * May be null; isSameLayout then returns true without comparing.
     */
    public final SegmentPair startHandleInfo;
    public final SelectionInfo anchorInfo;

    public SingleSelectionLayout(final boolean isStartHandle, final int startOffset, final int endOffset, final SegmentPair startHandleInfo, final SelectionInfo anchorInfo) {
        this.isStartHandle = isStartHandle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startHandleInfo = startHandleInfo;
        this.anchorInfo = anchorInfo;
    }

    @Override
    public final boolean isStartHandle() {
        return this.isStartHandle;
    }

    @Override
    public final SelectionInfo getAnchorInfo() {
        return this.anchorInfo;
    }

    @Override
    public final SegmentPair getStartHandleInfo() {
        return this.startHandleInfo;
    }

    @Override
    public final SelectionInfo getEndHandleInfo() {
        // End, focus and selectable info all return the one anchorInfo, matching the single slice
        // that getSliceCount reports.
        return this.anchorInfo;
    }

    @Override
    public final SelectionInfo getFocusInfo() {
        return this.anchorInfo;
    }

    @Override
    public final int getStartOffset() {
        return this.startOffset;
    }

    @Override
    public final boolean isSameLayout(final ResolveContext resolveContext) {
        if (this.startHandleInfo == null) {
            return true;
        }
        // Null or another layout type also gives true.
        if (resolveContext == null || !(resolveContext instanceof SingleSelectionLayout)) {
            return true;
        }
        final SingleSelectionLayout singleSelectionLayout = (SingleSelectionLayout)resolveContext;
        // anchorInfo is read on both sides, so it must be non-null whenever startHandleInfo is.
        return this.startOffset != singleSelectionLayout.startOffset || this.endOffset != singleSelectionLayout.endOffset || this.isStartHandle != singleSelectionLayout.isStartHandle || this.anchorInfo.id != singleSelectionLayout.anchorInfo.id || this.anchorInfo.start != singleSelectionLayout.anchorInfo.start || this.anchorInfo.end != singleSelectionLayout.anchorInfo.end;
    }

    @Override
    public final SelectionMap applyConstraints(final SegmentPair segmentPair) {
        final boolean crossed = segmentPair.handlesCrossed;
        final AnchorInfo end = segmentPair.end;
        final AnchorInfo start = segmentPair.start;
        SegmentPair adjusted = segmentPair;
        // Flip the crossed flag when it disagrees with the anchor offsets
        if ((!crossed && start.offset > end.offset) || (crossed && start.offset <= end.offset)) {
            // Example: not crossed with start 7 and end 3 becomes crossed, and crossed with start
            // 3 and end 3 becomes not crossed, because equal offsets count as not crossed.
            adjusted = SegmentPair.copy(segmentPair, null, null, !crossed, 3);
        }
        final long id = this.anchorInfo.id;
        final SelectionMap empty = SelectionMaps.EMPTY;
        final SelectionMap map = new SelectionMap();
        // A new map is built on each call, holding only the adjusted pair under the anchor's id.
        map.put(id, adjusted);
        return map;
    }

    @Override
    public final int getEndOffset() {
        return this.endOffset;
    }

    @Override
    public final SelectionInfo getSelectableInfo() {
        return this.anchorInfo;
    }

    @Override
    public final CrossingState getCrossing() {
        // Example: offsets 2 and 5 give NOT_CROSSED, 5 and 2 give CROSSED, and 4 and 4 defer to
        // anchorInfo.
        if (this.startOffset < this.endOffset) {
            return CrossingState.NOT_CROSSED;
        }
        if (this.startOffset > this.endOffset) {
            return CrossingState.CROSSED;
        }
        return this.anchorInfo.getCrossedState();
    }

    @Override
    public final void onLayoutChanged(final BodyLambda bodyLambda) {
    }

    @Override
    public final int getSliceCount() {
        return 1;
    }

    @Override
    public final String toString() {
        // Calls getCrossing, so the printed state follows the current offsets.
        return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + this.getCrossing() + ", info=\n\t" + this.anchorInfo + ")";
    }
}

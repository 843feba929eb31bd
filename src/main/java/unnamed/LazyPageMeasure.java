/*
 * Measure result for a paged lazy layout. It forwards size, placement, alignment lines and rulers
 * to the wrapped measureResult, and adds the visible items, pinned items, paddings and current
 * page position. applyScrollDelta lets a small scroll reuse this result: it shifts every item in
 * place and returns a copy with the new page and offset, or returns null when a new measure is
 * needed. The short constructor builds a result with no items, for which applyScrollDelta always
 * returns null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LazyPageMeasure implements MeasureResult {
    public final List<LinearLayoutMeasure> items;
    public final List<LinearLayoutMeasure> pinnedBefore;
    public final List<LinearLayoutMeasure> pinnedAfter;
    public final int mainAxisSize;
    public final int startSpacing;
    public final int endSpacing;
    public final MeasureResult measureResult;
    public final float currentPageOffset;
    public final int currentPage;
    public final LinearLayoutMeasure startItem;
    public final LinearLayoutMeasure endItem;
    public final boolean isVertical;
    public final long constraints;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int itemSpacing;
    public final ScopeProvider horizontalAlignment;
    public final Constraints verticalAlignment;
    public final boolean isLookingAhead;
    public final Orientation2 arrangement;
    public final ColorDefaults props;

    /**
     * The orientation argument is stored in arrangement, types in props, and pinned1 and pinned2
     * in pinnedBefore and pinnedAfter.
     */
    public LazyPageMeasure(
            List<LinearLayoutMeasure> items,
            int startSpacing,
            int endSpacing,
            int mainAxisSize,
            Orientation2 orientation,
            int beforeContentPadding,
            int afterContentPadding,
            int itemSpacing,
            LinearLayoutMeasure startItem,
            LinearLayoutMeasure endItem,
            float currentPageOffset,
            int currentPage,
            boolean isVertical,
            ColorDefaults types,
            MeasureResult measureResult,
            boolean isLookingAhead,
            List<LinearLayoutMeasure> pinned1,
            List<LinearLayoutMeasure> pinned2,
            ScopeProvider horizontalAlignment,
            Constraints verticalAlignment,
            long constraints
    ) {
        this.items = items;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.mainAxisSize = mainAxisSize;
        this.arrangement = orientation;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.itemSpacing = itemSpacing;
        this.startItem = startItem;
        this.endItem = endItem;
        this.currentPageOffset = currentPageOffset;
        this.currentPage = currentPage;
        this.isVertical = isVertical;
        this.props = types;
        this.measureResult = measureResult;
        this.isLookingAhead = isLookingAhead;
        this.pinnedBefore = pinned1;
        this.pinnedAfter = pinned2;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.constraints = constraints;
    }

    @Override
    public void placeChildren() {
        measureResult.placeChildren();
    }

    @Override
    public Map getAlignmentLines() {
        return measureResult.getAlignmentLines();
    }

    @Override
    public int getHeight() {
        return measureResult.getHeight();
    }

    @Override
    public BodyLambda getRulers() {
        return measureResult.getRulers();
    }

    @Override
    public int getWidth() {
        return measureResult.getWidth();
    }

    /**
     * Shifts the laid out items by {@code delta} without a new measure pass, or returns null
     * when the shift would leave the current page window.
     */
    public LazyPageMeasure applyScrollDelta(int delta) {
        // The page window is the sum of startSpacing and endSpacing. newPage must stay inside [0,
        // stride), and the offset must stay strictly between -0.5 and 0.5. Example: spacings of 60
        // and 40 give a stride of 100; currentPage 10 and delta 4 give newPage 6, and an offset of
        // 0.1 becomes 0.1 − 0.04 = 0.06.
        int stride = startSpacing + endSpacing;
        // Lookahead results, and results without items or without a start and end item, never take
        // the shortcut.
        if (!isLookingAhead) {
            List<LinearLayoutMeasure> items = this.items;
            if (!items.isEmpty() && this.startItem != null) {
                int newPage = currentPage - delta;
                if (newPage >= 0 && newPage < stride) {
                    float deltaFraction = stride != 0 ? (float) delta / stride : 0.0f;
                    float newOffset = currentPageOffset - deltaFraction;
                    if (this.endItem != null && !(newOffset >= 0.5f) && !(newOffset <= -0.5f)) {
                        LinearLayoutMeasure first = (LinearLayoutMeasure) ListUtils.first(items);
                        LinearLayoutMeasure last = (LinearLayoutMeasure) ListUtils.last(items);
                        int afterPadding = this.afterContentPadding;
                        int beforePadding = this.beforeContentPadding;
                        // The shift must stay within the padding on the moving side. For delta 4,
                        // beforeContentPadding 20 with first.offset 5 leaves 15, and
                        // afterContentPadding 20 with last.offset 10 leaves 10; since 10 > 4, the
                        // shift goes ahead. For a negative delta, the room is the offset plus the
                        // stride minus the padding.
                        if (delta < 0
                                ? Math.min(first.offset + stride - beforePadding, last.offset + stride - afterPadding) > -delta
                                : Math.min(beforePadding - first.offset, afterPadding - last.offset) > delta) {
                            // Items are shifted in place, so this instance sees the new offsets
                            // too, and the returned copy shares the same lists.
                            int size = items.size();
                            for (int index = 0; index < size; index++) {
                                items.get(index).shift(delta);
                            }
                            List<LinearLayoutMeasure> pinnedBefore = this.pinnedBefore;
                            int size1 = pinnedBefore.size();
                            for (int index = 0; index < size1; index++) {
                                pinnedBefore.get(index).shift(delta);
                            }
                            List<LinearLayoutMeasure> pinnedAfter = this.pinnedAfter;
                            int size2 = pinnedAfter.size();
                            for (int index = 0; index < size2; index++) {
                                pinnedAfter.get(index).shift(delta);
                            }
                            // The copy's isVertical slot receives true when this result is
                            // vertical or when the delta is positive.
                            boolean canScroll = isVertical || delta > 0;
                            return new LazyPageMeasure(
                                    this.items,
                                    startSpacing,
                                    endSpacing,
                                    mainAxisSize,
                                    arrangement,
                                    beforeContentPadding,
                                    afterContentPadding,
                                    itemSpacing,
                                    startItem,
                                    endItem,
                                    newOffset,
                                    newPage,
                                    canScroll,
                                    props,
                                    measureResult,
                                    isLookingAhead,
                                    this.pinnedBefore,
                                    this.pinnedAfter,
                                    horizontalAlignment,
                                    verticalAlignment,
                                    constraints);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Width goes in the high 32 bits and height in the low 32 bits, masked so a negative height
     * cannot overwrite the width; width 3 and height 5 give 0x0000000300000005.
     */
    public long packedSize() {
        MeasureResult measureResult = this.measureResult;
        return (long) measureResult.getWidth() << 32 | measureResult.getHeight() & 0xFFFFFFFFL;
    }

    public LazyPageMeasure(
            int startSpacing,
            int endSpacing,
            int mainAxisSize,
            int beforeContentPadding,
            int afterContentPadding,
            int itemSpacing,
            ColorDefaults types,
            MeasureResult measureResult,
            ScopeProvider horizontalAlignment,
            Constraints verticalAlignment,
            long constraints
    ) {
        // Uses empty item and pinned lists, horizontal orientation, no start or end item, offset
        // 0, page 0, not vertical and not lookahead.
        this(
                EmptyLists.EMPTY,
                startSpacing,
                endSpacing,
                mainAxisSize,
                Orientation2.Horizontal,
                beforeContentPadding,
                afterContentPadding,
                itemSpacing,
                null,
                null,
                0.0f,
                0,
                false,
                types,
                measureResult,
                false,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                horizontalAlignment,
                verticalAlignment,
                constraints);
    }

}

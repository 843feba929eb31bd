/*
 * A callback whose four untyped fields are reinterpreted by mode. Mode 0 records, for each
 * snapshot entry read while a derived state computes, the shallowest nesting level at which it was
 * read, and rejects the state reading itself. Mode 1 computes a cursor rectangle, feeds it to a
 * horizontal accumulator and places one item shifted left by the accumulated total. Any other mode
 * places each item of a row at a precomputed horizontal position with a vertical offset from its
 * own alignment or the policy's default.
 */
package unnamed;

import kotlin.Unit;

public final class MeasureBlock implements BodyLambda {
    public final int mode;
    public int startIndex;
    public Object source;
    public Object owner;
    public Object buffer;

    public MeasureBlock(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        int i = 0;
        Unit unit = UnitResult.INSTANCE;
        kd2 noLayout = null;
        switch (mode) {
            case 0: {
                q50 derivedState = (q50) this.source;
                IntCounter nesting = (IntCounter) this.owner;
                TraceTracker readLevels = (TraceTracker) this.buffer;
                int baseLevel = this.startIndex;
                // Reading the derived state from inside its own calculation is reported through
                // Preconditions.fail, and null is returned instead of Unit.
                if (object != derivedState) {
                    if (object instanceof SnapshotEntry) {
                        // Level is relative to the base, e.g. nesting 5 with base 3 gives 2.
                        int level = nesting.value - baseLevel;
                        int index = readLevels.indexOf(object);
                        // Keeps the smaller level: an entry stored earlier at 1 stays 1 when read
                        // again at 2, and an unseen entry (index below 0) compares against
                        // Integer.MAX_VALUE, so the new level is stored.
                        readLevels.update(Math.min(level, index >= 0 ? readLevels.values[index] : Integer.MAX_VALUE), object);
                    }
                } else {
                    Preconditions.fail("A derived state calculation cannot read itself");
                    unit = null;
                }
                return unit;
            }
            case 1: {
                LayoutInputs inputs = (LayoutInputs) this.source;
                i41 scope = (i41) this.owner;
                PlacedItem item = (PlacedItem) this.buffer;
                int width = this.startIndex;
                PlacementContext context = (PlacementContext) object;
                int position = inputs.mainAxis;
                LayoutAccumulator accumulator = inputs.accumulator;
                bg2 spec = inputs.spec;
                TextLayoutProxy snapshot = (TextLayoutProxy) inputs.boundsProvider.get();
                // When the provider yields no text layout, null is passed as the layout; the RTL
                // flag comes from the scope's layout direction.
                aq1 cursorRect = ComposeHelpersKt.getCursorRectangle(context, position, spec, snapshot != null ? snapshot.layout : noLayout, scope.getLayoutDirection() == av0.Rtl, item.spacing);
                accumulator.add(Orientation2.Horizontal, cursorRect, width, item.spacing);
                // The item moves left by the rounded total, e.g. a total of 12.6 gives an x of
                // -13.
                PlacementContext.placeRelative(context, item, Math.round(-accumulator.total.getFloatValue()), 0);
                return unit;
            }
            default: {
                PlacedItem[] items = (PlacedItem[]) this.source;
                RowLayoutPolicy policy = (RowLayoutPolicy) this.owner;
                int crossAxisSize = this.startIndex;
                int[] positions = (int[]) this.buffer;
                PlacementContext context = (PlacementContext) object;
                int length = items.length;
                int index = 0;
                // i and index advance together, so positions is read in step with items and needs
                // at least items.length entries.
                while (i < length) {
                    PlacedItem item = items[i];
                    int next = index + 1;
                    Object parentData = item.getParentData();
                    CachedPlacement data;
                    // Items without CachedPlacement parent data, or whose data has no cross-axis
                    // alignment, fall back to the policy's vertical alignment.
                    if (parentData instanceof CachedPlacement) {
                        data = (CachedPlacement) parentData;
                    } else {
                        data = null;
                    }
                    VerticalCrossAxisAlignment alignment;
                    if (data != null) {
                        alignment = data.crossAxisAlignment;
                    } else {
                        alignment = null;
                    }
                    int offset;
                    if (alignment != null) {
                        int height = item.height;
                        av0 direction = av0.Ltr;
                        offset = alignment.vertical.align(height, crossAxisSize);
                    } else {
                        offset = policy.verticalAlignment.align(item.height, crossAxisSize);
                    }
                    PlacementContext.place(context, item, positions[index], offset);
                    i++;
                    index = next;
                }
                return unit;
            }
        }
    }
}

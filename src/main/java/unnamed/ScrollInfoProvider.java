/*
 * Adapts a LayoutInfoHolder to LayoutMeasurable2. It reports the content extent, main-axis size
 * and a scroll position derived from the first visible item, and it scrolls through the holder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScrollInfoProvider implements LayoutMeasurable2 {
    public StateHolder3 crossAxisState;
    public LayoutInfoHolder measureState;
    public boolean vertical;

    @Override
    public final int getColumnCount() {
        LayoutInfoHolder itemInfoHolder = this.measureState;
        return (-itemInfoHolder.getInfo().start) + itemInfoHolder.getInfo().end;
    }

    @Override
    public final int getRowCount() {
        LayoutInfoHolder itemInfoHolder = this.measureState;
        // The packed value holds the main-axis size in the low 32 bits for vertical layouts, else in the high 32 bits.
        return (int) (itemInfoHolder.getInfo().orientation == Orientation2.Vertical ? itemInfoHolder.getInfo().getPacked() & 0xffffffffL : itemInfoHolder.getInfo().getPacked() >> 32);
    }

    @Override
    public final float getSpacing() {
        // The position is index times 500 plus the offset, with 100 added when the holder is
        // extended. For example, index 3 and offset 40 give 1540, or 1640 when extended.
        LayoutInfoHolder itemInfoHolder = this.measureState;
        int readValue = itemInfoHolder.firstVisibleItemIndex;
        int readValue2 = itemInfoHolder.firstVisibleItemScrollOffset;
        return itemInfoHolder.isExtended() ? (readValue * 500) + readValue2 + 100.0f : (readValue * 500) + readValue2;
    }

    /**
     * Same formula as getSpacing without the extended bonus.
     */
    @Override
    public final float getWeight() {
        LayoutInfoHolder itemInfoHolder = this.measureState;
        int readValue = itemInfoHolder.firstVisibleItemIndex;
        return (readValue * 500) + itemInfoHolder.firstVisibleItemScrollOffset;
    }

    @Override
    public final IntSize getAlignment() {
        // The state value goes on the cross axis and 1 on the main axis: width for vertical
        // layouts, height otherwise.
        return this.vertical ? new IntSize(((Number) this.crossAxisState.getValue()).intValue(), 1) : new IntSize(1, ((Number) this.crossAxisState.getValue()).intValue());
    }

    @Override
    public final Object measure(int i, Continuation continuation) {
        LayoutInfoHolder itemInfoHolder = this.measureState;
        Object result = itemInfoHolder.scroll(MutationPriority.Default, new FwdMapper5(itemInfoHolder, i, 0, null), continuation);
        // The suspension marker is passed through so the caller suspends; any other result is
        // replaced by Unit.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

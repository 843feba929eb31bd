/*
 * Exposes a PagerStateBase through the LayoutMeasurable2 interface, reading every value from the
 * state on each call rather than caching it. reverse only changes the order of the two arguments
 * in getAlignment.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScrollInfoImpl implements LayoutMeasurable2 {
    public boolean reverse;
    public PagerStateBase state;

    @Override
    public final int getColumnCount() {
        PagerStateBase state = this.state;
        // This is the span. For example, startOffset 0 and endOffset 40 give 40 - 0 =
        // 40.
        return state.k().endOffset - state.k().startOffset;
    }

    @Override
    public final int getRowCount() {
        int size;
        PagerStateBase state = this.state;
        // the packed size holds width in the high and height in the low 32 bits
        if (state.k().orientation == Orientation2.Vertical) {
            // Vertical takes the low half, otherwise the high half; for example, a packed width of
            // 1080 and height of 600 gives 600 when vertical and 1080 otherwise.
            size = (int) (state.k().viewportSize() & 0xFFFFFFFFL);
        } else {
            size = (int) (state.k().viewportSize() >> 32);
        }
        return size;
    }

    @Override
    public final hn getAlignment() {
        if (this.reverse) {
            return new hn(this.state.l(), 1);
        }
        return new hn(1, this.state.l());
    }

    @Override
    public final float getSpacing() {
        PagerStateBase state = this.state;
        return ScrollMath.spacingOf(state.k(), state.l());
    }

    @Override
    public final float getWeight() {
        return Composables.weightOf(this.state);
    }

    @Override
    public final Object measure(int index, Continuation continuation) {
        Object r = PagerStateBase.r(this.state, index, continuation);
        // The suspension marker is returned as is so the caller suspends; any completed result is
        // replaced by ph2.a.
        if (r == CoroutineState.COROUTINE_SUSPENDED) {
            return r;
        }
        return ph2.a;
    }
}

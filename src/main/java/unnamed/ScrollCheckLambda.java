package unnamed;

/**
 * ScrollState's two scroll checks, the calculations of its derived canScrollBackward (kind 0:
 * the offset is above 0) and canScrollForward (kind 1: the offset is below maxValue).
 */
public final class ScrollCheckLambda implements pj0 {
    public final int kind;
    public SwipeController owner;

    public ScrollCheckLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        SwipeController state = this.owner;
        if (this.kind == 0) {
            return state.offset.readValue() > 0;
        }
        return state.offset.readValue() < state.maxValue.readValue();
    }
}

package unnamed;

/**
 * One-argument functions of the pager state (state), told apart by kind: 0 consumes a scroll delta for its
 * scrollable state, 1 is the nested-prefetch callback. The stand-in lays out no pages, so there is nothing to
 * scroll or prefetch: kind 0 consumes nothing (0) and kind 1 does nothing.
 */
public final class PagerStateFunction implements Transform {
    public final int kind;
    public PagerStateBase state;

    public PagerStateFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            return Float.valueOf(0f);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * No-argument functions of the pager state (state), told apart by kind: 0 the settled page (derived state),
 * 1 the target page (a programmatic scroll's target while one runs, else the current page), 2 the prefetch
 * window's lazily made scheduler (none in the stand-in: null).
 */
public final class PagerStateSupplier implements Producer {
    public final int kind;
    public PagerStateBase state;

    public PagerStateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return state.settledPageState.value;
            case 1: {
                int target = state.programmaticScrollTarget.value;
                return target != -1 ? target : state.currentPage();
            }
            default:
                return null;
        }
    }
}

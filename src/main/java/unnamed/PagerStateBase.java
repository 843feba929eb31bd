package unnamed;

/**
 * Compose foundation's PagerState (the base of the default pager state PagerLayoutState): the scroll position and
 * its states, the scrollable state, layout info, prefetching, pinning and remeasurement pieces a pager keeps. The
 * stand-in renderer lays nothing out, so these only hold their values; the page count is the subclass's.
 */
public abstract class PagerStateBase {
    public SnapshotValue offsetState;
    public ScrollPosition scrollPosition;
    public int firstVisiblePage;
    public long maxScrollOffset;
    public ScrollableStates.DeltaScrollable scrollableState;
    public boolean prefetchingEnabled;
    public SnapshotValue layoutInfoState;
    public j50 density;
    public s71 interactionSource;
    public IntValueState programmaticScrollTarget;
    public IntValueState settledPageState;
    public StateHolder3 settledPage;
    public StateHolder3 targetPage;
    public PrefetchState prefetchState;
    public PrefetchWindow prefetchWindow;
    public BoundsInfo boundsInfo;
    public LayoutAwaiter layoutAwaiter;
    public SnapshotValue remeasurementState;
    public ModifierHook remeasurementHook;
    public PinnedItems pinnedPages;
    public Invalidators.Invalidator placementInvalidator;
    public Invalidators.Invalidator measurementInvalidator;
    public SnapshotValue canScrollForwardState;
    public SnapshotValue canScrollBackwardState;
    public SnapshotValue scrolledForwardState;
    public SnapshotValue scrolledBackwardState;

    /**
     * pageCount, under the name that PagerLayoutState's override gives it (it reads its page-count producer,
     * DefaultPagerState.pageCount).
     */
    public abstract int getCurrentPage();

    /** currentPage: the page the pager shows now (the scroll position's page). */
    public int currentPage() {
        return scrollPosition.pageState.value;
    }

    /** How far the current page is scrolled from its snapped position, as a fraction of a page (-0.5 to 0.5). */
    public float getCurrentPageOffsetFraction() {
        return scrollPosition.offsetFractionState.value;
    }

    /** The page the pager settles on when no scroll is running. */
    public int getSettledPage() {
        return settledPageState.value;
    }

    /** layoutInfo (k): the last measured pager layout, the empty one until a layout runs. */
    public PagerLayoutInfo k() {
        return (PagerLayoutInfo) layoutInfoState.getValue();
    }

    /** pageCount (l). */
    public int l() {
        return getCurrentPage();
    }

    /** isScrollInProgress: the stand-in moves pages at once (r), so no scroll is ever running. */
    public boolean isScrollInProgress() {
        return false;
    }

    /**
     * scrollToPage(page) with offset 0 (r): the page is clamped to the page range and the scroll position moves
     * there at once (the stand-in lays nothing out, so there is nothing to animate or wait for).
     */
    public static Object r(PagerStateBase state, int page, kotlin.coroutines.Continuation continuation) {
        int pageCount = state.l();
        int target = pageCount > 0 ? Math.max(0, Math.min(page, pageCount - 1)) : 0;
        state.scrollPosition.pageState.value = target;
        state.scrollPosition.offsetFractionState.value = 0f;
        state.scrollPosition.nearestRange.update(target);
        state.firstVisiblePage = target;
        return kotlin.Unit.INSTANCE;
    }

    // The page size (layoutInfo.pageSize) under the short name the pager's snapping reads.
    public int m() {
        return k().pageSize;
    }
}

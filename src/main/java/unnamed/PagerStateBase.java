package unnamed;

/**
 * Compose foundation's PagerState (the base of the default pager state PagerLayoutState): the scroll position and
 * its states, the scrollable state, layout info, prefetching, pinning and remeasurement pieces a pager keeps. The
 * stand-in renderer lays nothing out, so these only hold their values; the current page is the subclass's.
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

    /** The page the pager shows now. */
    public abstract int getCurrentPage();

    /** How far the current page is scrolled from its snapped position, as a fraction of a page (-0.5 to 0.5). */
    public float getCurrentPageOffsetFraction() {
        return scrollPosition.offsetFractionState.value;
    }

    /** The page the pager settles on when no scroll is running. */
    public int getSettledPage() {
        return settledPageState.value;
    }
}

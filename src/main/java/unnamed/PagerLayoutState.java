/*
 * Pager state whose constructor checks the page offset fraction, then builds every collaborator
 * the pager needs: scroll position, scrollable state, layout info, settled and target page
 * derivations, a prefetch window, remeasurement hook, invalidators and four scroll flags. Each
 * helper that calls back into the pager receives its reference to this before a fence and before
 * it is stored, so no helper is published without its owner link. The current page is read from
 * the Producer held in pageOffsetState, not from the scroll position.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PagerLayoutState extends PagerStateBase {
    public static final ViewStateHolder DEFAULT_SPRING_SPEC = BindingFactory.create(new SaveFunction(24), new RevisionReader(28));
    public final SnapshotValue pageOffsetState;

    public PagerLayoutState(int currentPage, float currentPageOffsetFraction, Producer pageOffset) {
        // Both bounds are inclusive: -0.5 and 0.5 pass, while 0.6 or -0.51 reach
        // ArgumentChecks.fail.
        boolean inRange = -0.5f <= currentPageOffsetFraction && currentPageOffsetFraction <= 0.5f;
        if (!inRange) {
            ArgumentChecks.fail("currentPageOffsetFraction " + currentPageOffsetFraction + " is not within the range -" + 0.5f + " to " + 0.5f);
        }
        // The offset state starts as a packed long of 0.
        offsetState = ComposeHelpersKt.createState(PackedValue.box(0L));
        ScrollPosition position = new ScrollPosition();
        position.owner = this;
        position.pageState = new IntValueState(currentPage);
        position.offsetFractionState = new FloatValueState(currentPageOffsetFraction);
        position.nearestRange = new PageRange(currentPage);
        VarHandle.storeStoreFence();
        this.scrollPosition = position;
        this.firstVisiblePage = currentPage;
        // Long.MAX_VALUE leaves the maximum scroll offset unbounded until something lowers it.
        maxScrollOffset = Long.MAX_VALUE;
        PagerStateFunction scrollFunction = new PagerStateFunction(0);
        scrollFunction.state = this;
        VarHandle.storeStoreFence();
        this.scrollableState = ScrollableStates.create(scrollFunction);
        prefetchingEnabled = true;
        PagerLayoutInfo emptyLayoutInfo = PagerDefaults.EMPTY_LAYOUT_INFO;
        NeverEqualPolicy neverEqual = NeverEqualPolicy.INSTANCE;
        layoutInfoState = new SnapshotValue(emptyLayoutInfo, neverEqual);
        density = PagerDefaults.DEFAULT_DENSITY;
        interactionSource = InteractionSources.create();
        // The programmatic scroll target starts at -1, while the settled page starts at the given
        // current page.
        programmaticScrollTarget = new IntValueState(-1);
        settledPageState = new IntValueState(currentPage);
        StructuralPolicy structural = StructuralPolicy.INSTANCE;
        PagerStateSupplier settledSupplier = new PagerStateSupplier(0);
        settledSupplier.state = this;
        VarHandle.storeStoreFence();
        // Settled and target pages are derived states using the structural policy, computed by
        // suppliers with modes 0 and 1.
        settledPage = DerivedStates.create(settledSupplier, structural);
        PagerStateSupplier targetSupplier = new PagerStateSupplier(1);
        targetSupplier.state = this;
        VarHandle.storeStoreFence();
        targetPage = DerivedStates.create(targetSupplier, structural);
        PagerStateFunction prefetchFunction = new PagerStateFunction(1);
        prefetchFunction.state = this;
        VarHandle.storeStoreFence();
        PrefetchState prefetch = prefetchState = new PrefetchState(prefetchFunction);
        StateCallback windowCallback = new StateCallback(29, false);
        windowCallback.receiver = this;
        VarHandle.storeStoreFence();
        PagerStateSupplier deferredSupplier = new PagerStateSupplier(2);
        deferredSupplier.state = this;
        VarHandle.storeStoreFence();
        PrefetchWindow prefetcher = new PrefetchWindow();
        prefetcher.callback = windowCallback;
        IntKeyedMap emptyMap = IntKeyedMaps.EMPTY;
        prefetcher.pendingItems = new IntKeyedMap();
        prefetcher.visibleIndices = new IntKeyedSet();
        int defaultSize = CollectionSizes.DEFAULT;
        prefetcher.itemSizes = new IntIntTable();
        prefetcher.prefetchedItems = new IntKeyedMap();
        // The lowest index starts at Integer.MAX_VALUE and the highest at Integer.MIN_VALUE, so
        // the first real index compared against them becomes both bounds.
        prefetcher.currentIndex = -1;
        prefetcher.lowestIndex = Integer.MAX_VALUE;
        prefetcher.highestIndex = Integer.MIN_VALUE;
        prefetcher.prefetchState = prefetch;
        // The mode-2 supplier runs lazily, through SynchronizedLazy, rather than during
        // construction.
        SynchronizedLazy deferred = new SynchronizedLazy(null);
        deferred.initializer = deferredSupplier;
        VarHandle.storeStoreFence();
        prefetcher.deferred = deferred;
        VarHandle.storeStoreFence();
        prefetchWindow = prefetcher;
        boundsInfo = new BoundsInfo();
        layoutAwaiter = new LayoutAwaiter();
        remeasurementState = ComposeHelpersKt.createState(null);
        ModifierHook hook = new ModifierHook(1);
        hook.owner = this;
        VarHandle.storeStoreFence();
        remeasurementHook = hook;
        ConstraintsFactory.createDefault(0, 0, 0, 0, 15);
        pinnedPages = new PinnedItems();
        placementInvalidator = Invalidators.create();
        measurementInvalidator = Invalidators.create();
        Boolean initialFlag = Boolean.FALSE;
        // All four scroll flags start false and are separate state objects, though they share one
        // initial Boolean.
        canScrollForwardState = ComposeHelpersKt.createState(initialFlag);
        canScrollBackwardState = ComposeHelpersKt.createState(initialFlag);
        scrolledForwardState = ComposeHelpersKt.createState(initialFlag);
        scrolledBackwardState = ComposeHelpersKt.createState(initialFlag);
        this.pageOffsetState = ComposeHelpersKt.createState(pageOffset);
    }

    @Override
    public final int getCurrentPage() {
        // The stored value must be a Producer that yields a Number; replacing pageOffsetState's
        // value changes the current page reported here.
        return ((Number) ((Producer) this.pageOffsetState.getValue()).get()).intValue();
    }
}

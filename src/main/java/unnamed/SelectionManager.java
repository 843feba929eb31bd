package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation's SelectionManager (ContentState extends it with the long
 * names): the selection over the selectables of a SelectionContainer, its
 * registrar (a), focus and handle state. Text is not laid out here, so gestures do not move the
 * selection; the state, focus and release logic do their real work. Fields: p/q start/end handle
 * positions, i hasFocus, j the selection's bounds (a Rect in container coordinates), k the last
 * container position in the window, l the container coordinates, m the "positions changed"
 * trigger.
 */
public class SelectionManager {
    public final SessionController a;
    public final MutableState p = new ObservableState(null, ColorDefaults.CENTER);
    public final MutableState q = new ObservableState(null, ColorDefaults.CENTER);
    public final cj1 i = new cj1(Boolean.FALSE, ColorDefaults.CENTER);
    public final MutableState j = new ObservableState(null, ColorDefaults.CENTER);
    public pd1 k;
    public zu0 l;
    public final MutableState m = new ObservableState(kotlin.Unit.INSTANCE, ColorDefaults.CENTER);
    /** The current selection (a SegmentPair), or null. */
    public final MutableState selection = new ObservableState(null, ColorDefaults.CENTER);
    /** The handle being dragged and the drag's current position, or null. */
    public final MutableState draggingHandle = new ObservableState(null, ColorDefaults.CENTER);
    public final MutableState currentDragPosition = new ObservableState(null, ColorDefaults.CENTER);
    public final MutableState dragBeginPosition = new ObservableState(OffsetValue.of(0L), ColorDefaults.CENTER);
    public final MutableState dragTotalDistance = new ObservableState(OffsetValue.of(0L), ColorDefaults.CENTER);
    /** Called with each new selection (or null). */
    public Function1 onSelectionChange = value -> kotlin.Unit.INSTANCE;
    public boolean showToolbar;
    public boolean isInTouchMode = true;
    /** Whether the selection toolbar is up; nothing draws it here. */
    public boolean toolbarShown;

    public SelectionManager(SessionController registrar) {
        this.a = registrar;
    }

    /** The selection, or null. */
    public final by1 f() {
        return (by1) selection.getValue();
    }

    /** Sets the selection; a new selection moves the handles to it. */
    public final void l(by1 value) {
        selection.setValue(value);
        if (value != null) {
            m();
        }
    }

    /**
     * onRelease: the selection is cleared (the registrar's subselections become empty and
     * onSelectionChange gets null) and the toolbar goes away.
     */
    public final void i() {
        a.lazyCache.setValue(LongKeyMaps.DEFAULT);
        showToolbar = false;
        if (f() != null) {
            onSelectionChange.invoke(null);
        }
        o();
    }

    /** isInTouchMode: a change shows or hides the toolbar accordingly. */
    public final void k(boolean touchMode) {
        if (isInTouchMode != touchMode) {
            isInTouchMode = touchMode;
            o();
        }
    }

    /**
     * updateHandleOffsets: each handle goes to its anchor's position in the container, or null
     * when the selection, the container or that selectable's layout is missing.
     */
    public final void m() {
        by1 current = f();
        zu0 container = l;
        if (current == null || !(container instanceof LayoutCoordinates) || !container.K()) {
            p.setValue(null);
            q.setValue(null);
            return;
        }
        p.setValue(handlePosition((LayoutCoordinates) container, current, current.a, true));
        q.setValue(handlePosition((LayoutCoordinates) container, current, current.b, false));
    }

    private OffsetValue handlePosition(LayoutCoordinates container, by1 current, AnchorInfo anchor, boolean isStartHandle) {
        FrameLookup selectable = anchor != null ? (FrameLookup) a.cache.get(anchor.selectableId) : null;
        LayoutCoordinates coordinates = selectable != null ? selectable.getCurrentLayout() : null;
        if (coordinates == null || !(current instanceof SegmentPair)) {
            return null;
        }
        long local = selectable.findOffset((SegmentPair) current, isStartHandle);
        return OffsetValue.of(container.localPositionOf(coordinates, local));
    }

    /** updateSelectionToolbar: the toolbar is up while it is wanted, in touch mode, a selection exists and the container has focus. */
    public final void o() {
        toolbarShown = showToolbar && isInTouchMode && f() != null && ((Boolean) i.getValue()).booleanValue();
    }
}

// Stands in for Compose foundation's LazyListState: the scroll position of a lazy list (index of the
// first visible item and how far it is scrolled). No list is laid out here, so scrolling only moves
// the stored position.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LayoutInfoHolder implements ScrollableHost {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    public LayoutInfoHolder(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    public LayoutInfoHolder() {
        this(0, 0);
    }

    /** Jumps to the item at index, scrolled by offset pixels (LazyListState.snapToItemIndexInternal). */
    public void snapTo(int index, int offset) {
        if (index < 0) {
            throw new IllegalArgumentException("Index should be non-negative (" + index + ")");
        }
        firstVisibleItemIndex = index;
        firstVisibleItemScrollOffset = offset;
    }

    /** The suspending scrollToItem(index, offset): completes at once here. */
    public Object measure(int index, int offset, Continuation<? super Unit> continuation) {
        snapTo(index, offset);
        return Unit.INSTANCE;
    }

    /** The list's item animator (LazyListState.itemAnimator, the project's SnapshotBridge), typed Object here. */
    public Object snapshotBridge;

    /** pinnedItems (LazyLayoutPinnedItemList): the items kept composed while pinned; the stand-in pins none. */
    public final java.util.List<Object> s = new java.util.ArrayList<>();

    /** layoutInfo: the last measured layout; the stand-in list is never measured, so the empty one. */
    public ListLayoutInfo getInfo() {
        return ListLayoutInfo.EMPTY;
    }

    /** canScrollForward: false, as no layout has shown that more items follow. */
    public boolean isExtended() {
        return false;
    }

    /**
     * scroll(priority, block), a suspend function: runs block with a scroll scope at once (one scroll at a time is
     * all that happens here). The scope consumes no delta, since no items are laid out to move.
     */
    @SuppressWarnings("unchecked")
    public Object scroll(MutationPriority priority, kotlin.jvm.functions.Function2 block, Continuation continuation) {
        kw1 scope = delta -> 0f;
        return block.invoke(scope, continuation);
    }


    /** LazyListState.Saver: saves the first visible item's index and scroll offset as a list of two ints. */
    public static final tq0 Saver = new tq0(
            (scope, value) -> java.util.Arrays.asList(((LayoutInfoHolder) value).firstVisibleItemIndex,
                    ((LayoutInfoHolder) value).firstVisibleItemScrollOffset),
            saved -> new LayoutInfoHolder(((Number) ((java.util.List) saved).get(0)).intValue(),
                    ((Number) ((java.util.List) saved).get(1)).intValue()));

    /** scrollPosition (LazyListScrollPosition): see ListScrollPosition; the stand-in keeps no index/offset states. */
    public final ListScrollPosition scrollPosition = new ListScrollPosition();

    public Object layoutResult;

    /**
     * layoutInfo, typed as the caller reads it (the measure result type, LazyListMeasureResult = the project's
     * PlacedLine, lives outside the stubs). layoutResult is set by whatever measures the list; the stand-in list is
     * never measured, so it stays null.
     */
    @SuppressWarnings("unchecked")
    public <T> T getLayoutInfo() {
        return (T) layoutResult;
    }
}

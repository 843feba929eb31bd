// Stands in for Compose foundation's LazyListState: the scroll position of a lazy list (index of the
// first visible item and how far it is scrolled). No list is laid out here, so scrolling only moves
// the stored position.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LayoutInfoHolder {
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
}

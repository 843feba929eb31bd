// Stand-in for Compose foundation's DefaultScrollableState (ScrollableState(consumeScrollDelta)): scrolling hands
// each delta to onDelta, which returns the part it consumed. scroll runs its block at once with a ScrollScope that
// scrolls through onDelta (no MutatorMutex: one scroll at a time is all that happens here).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class DragDelegate implements ScrollableController {
    public final Function1 onDelta;
    private boolean scrolling;

    public DragDelegate(Function1 onDelta) {
        this.onDelta = onDelta;
    }

    @Override
    public boolean canScrollForward() {
        return true;
    }

    @Override
    public boolean canScrollBackward() {
        return true;
    }

    @Override
    public boolean isScrollInProgress() {
        return scrolling;
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return ((Number) onDelta.invoke(delta)).floatValue();
    }

    /** A suspend function: runs block(scrollScope) and returns its result (or the suspension marker). */
    @Override
    @SuppressWarnings("unchecked")
    public Object scroll(MutationPriority priority, Function2 block, ContinuationBase continuation) {
        kw1 scope = this::dispatchRawDelta;
        scrolling = true;
        try {
            return block.invoke(scope, (Continuation) continuation);
        } finally {
            scrolling = false;
        }
    }
}

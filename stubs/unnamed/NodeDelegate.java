// Stand-in for Compose UI's SuspendingPointerInputModifierNodeImpl: the node of Modifier.pointerInput that runs its
// handler as the PointerInputScope. No pointer events reach it here: the node keeps its handler and size (a packed
// IntSize, width in the high 32 bits), events passed to onEvent are dropped and a pointer scope never starts.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NodeDelegate implements PointerInputScope {
    public Object key1;
    public Object key2;
    public PointerInputEventHandler pointerInputEventHandler;
    /** The node's size in pixels, a packed IntSize. */
    public long boundsSize;

    public NodeDelegate(Object key1, Object key2, PointerInputEventHandler handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.pointerInputEventHandler = handler;
    }

    /** Runs block as an AwaitPointerEventScope once pointer events flow; none do here, so it returns at once. */
    public Object awaitPointerEventScope(Object block, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /** A pointer event in one pass; nothing is listening here, so it is dropped. */
    public void onEvent(Object pointerEvent, PointerPass pass, long bounds) {
    }

    /** The gesture was cancelled; there is no running gesture to end. */
    public void onDismiss() {
    }
}

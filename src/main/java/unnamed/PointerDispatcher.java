/*
 * Pointer input handler for a card grid. Kind 0 detects taps and any other kind detects drags.
 * Each hands its callback the item list, the pointer scope and the state whose current value
 * receives the hit item. dispatchPointerEvent turns a position into a grid cell and invokes that
 * value with the item found there.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputScope;

/** 卡片网格的 pointerInput：按指针位置在 8 行 × 12 列中取出对应项，交给当前回调。 */
public final class PointerDispatcher implements PointerInputEventHandler {
    public final int kind;
    public PointerDispatcher(int k) { kind = k; }
    public List items; public LazyHolder2 state;
    /**
     * position holds x float bits in the high 32 bits and y in the low 32 bits, while boundsSize
     * holds width high and height low as ints. The row is y/height*8 clamped to 0..7 and the
     * column is x/width*12 clamped to 0..11. For example, y 150 in height 400 gives 3.0, so row 3,
     * and x 500 in width 600 gives 10.0, so column 10. A zero dimension yields infinity or NaN,
     * which the int conversion and clamp turn into the last index or 0.
     */
    public static final void dispatchPointerEvent(List item, PointerInputScope scope, LazyHolder2 state, long position) {
        ((BodyLambda) state.getValue()).invoke(((List) item.get(BootstrapHelper.clampInt(
                (int) (Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)) / (int) (((NodeDelegate) scope).boundsSize &
                        0xFFFFFFFFL) * 8f), 0, 7))).get(BootstrapHelper.clampInt((int) (Float.intBitsToFloat((int) (position >> 32)) /
                        (int) (((NodeDelegate) scope).boundsSize >> 32) * 12f), 0, 11)));
    }

    /**
     * Each invocation builds fresh callbacks that capture the current items and state. The fence
     * publishes those fields before the detector runs.
     */
    @Override public Object invoke(PointerInputScope pointerInput, Continuation continuation) {
        switch (kind) {
            case 0: { List item = this.items; LazyHolder2 state = this.state;
                PointerCallback tapCallback = new PointerCallback(4); tapCallback.items = item; tapCallback.scope = pointerInput; tapCallback.state = state;
                VarHandle.storeStoreFence(); return TapGestures.detect(pointerInput, tapCallback, continuation); }
            // Drag detection gets a DragStartHandler, two EmptyCallback(24) instances in the
            // middle slots, and a DragCallback for drag updates.
            default: { List item; LazyHolder2 state; DragStartHandler dragStart = new DragStartHandler(item = this.items, pointerInput, state = this.state); DragCallback dragCallback = new DragCallback(2);
                dragCallback.items = item; dragCallback.scope = pointerInput; dragCallback.state = state; VarHandle.storeStoreFence();
                return DragGestures.detect(pointerInput, dragStart, new EmptyCallback(24), new EmptyCallback(24), dragCallback, continuation); }
        }
    }
}

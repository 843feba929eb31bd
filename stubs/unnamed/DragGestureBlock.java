// Stand-in for Compose foundation's drag detection as an awaitEachGesture block (PointerEventDispatcher kinds 2 and
// 4): it would await a drag and call the start, drag, end and cancel callbacks. The pointer-input stand-in delivers
// no pointer events and never runs it, so no callback is called; the block only keeps them.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DragGestureBlock implements Function2<Object, Object, Object> {
    public final Object onStart;
    public final Object onDrag;
    public final Object onEnd;
    public final Object onCancel;
    public final Continuation completion;

    public DragGestureBlock(Object onStart, Object onDrag, Object onEnd, Object onCancel, Continuation completion) {
        this.onStart = onStart;
        this.onDrag = onDrag;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

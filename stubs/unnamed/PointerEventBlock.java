// Stand-in for Compose foundation's gesture code: the awaitEachGesture / awaitPointerEventScope blocks of PointerEventDispatcher kinds 1, 7 and 10 (press, pointer-event callback, context-menu gesture). The block would await
// pointer events; the pointer-input stand-in delivers none and never runs it, so it only keeps what it was given.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class PointerEventBlock implements Function2<Object, Object, Object> {
    public final Object target;
    public final Continuation completion;
    public final int kind;

    public PointerEventBlock(Object target, Continuation completion, int kind) {
        this.target = target;
        this.completion = completion;
        this.kind = kind;
    }

    /** (pointer event scope, continuation): no pointer event ever arrives, so the gesture ends at once. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

// Stand-in for Compose foundation's gesture code: the handler block PointerEventDispatcher kind 0 hands to its
// scoped block; it would await pointer events for the target, which the pointer-input stand-in never delivers.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class GestureHandlerBlock implements Function2<Object, Object, Object> {
    public final Object target;
    public final Continuation completion;

    public GestureHandlerBlock(Object target, Continuation completion) {
        this.target = target;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

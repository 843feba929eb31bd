// Stand-in for Compose foundation's gesture code: the coroutineScope block of PointerEventDispatcher kind 0, which
// would launch the handler block for the target in the pointer scope. The handler would await pointer events,
// which the pointer-input stand-in never delivers, so the block launches nothing and ends at once.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScopedGestureBlock implements Function2<Object, Object, Object> {
    public final PointerInputScope scope;
    public final Object target;
    public final Object handler;
    public final Continuation completion;
    public final int kind;

    public ScopedGestureBlock(PointerInputScope scope, Object target, Object handler, Continuation completion, int kind) {
        this.scope = scope;
        this.target = target;
        this.handler = handler;
        this.completion = completion;
        this.kind = kind;
    }

    /** (coroutine scope, continuation). */
    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return Unit.INSTANCE;
    }
}

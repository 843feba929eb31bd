package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block PointerInputHandler runs in an AwaitPointerEventScope with its captured values. The
 * gesture loop of the original is not part of the first commit, and the pointer-input stand-in
 * delivers no events, so the block ends at once.
 */
public final class PointerEventState extends RestrictedSuspendLambda implements Function2<Object, Object, Object> {
    public final int pointerIndex;
    public final int pointerCount;
    public final StateHolder3 density;
    public final en scrollState;
    public final boolean consumed;
    public final LazyHolder2 focusState;

    public PointerEventState(int pointerIndex, int pointerCount, StateHolder3 density, en scrollState, boolean consumed,
            LazyHolder2 focusState, Continuation completion) {
        super(2, completion);
        this.pointerIndex = pointerIndex;
        this.pointerCount = pointerCount;
        this.density = density;
        this.scrollState = scrollState;
        this.consumed = consumed;
        this.focusState = focusState;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PointerEventState(pointerIndex, pointerCount, density, scrollState, consumed, focusState, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PointerEventState) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}

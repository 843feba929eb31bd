package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend lambdas of the lazy-layout semantics under their short name, told apart by kind. Kind 0
 * is the scrollToIndex action that ListIndexOps launches: { state.scrollToItem(index) } on the
 * node's semantic state (scrollProvider.measure). Other kinds are not known from their callers.
 */
public final class yx0 extends SuspendContinuationD implements ek0 {
    public final ScrollSemanticsNode node;
    public final int index;
    public final int kind;
    public int label;

    public yx0(ScrollSemanticsNode node, int index, Continuation completion, int kind) {
        super(2, completion);
        this.node = node;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Continuation o(Continuation completion, Object value) {
        return new yx0(node, index, completion, kind);
    }

    @Override
    public Object g(Object scope, Object completion) {
        return ((yx0) o((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 0) {
            throw new IllegalStateException("yx0 kind " + kind + " has no known body");
        }
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object r = scrollToItem(node.scrollProvider, index, this);
                if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return r;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /**
     * LazyLayoutSemanticState.scrollToItem(index). LayoutMeasurable2.measure declares the
     * continuation as SuspendContinuation, which no suspend lambda is, so the call goes to the
     * implementation that takes this lambda (ScrollInfoImpl, the lazy list's state).
     */
    private static Object scrollToItem(LayoutMeasurable2 state, int index, yx0 continuation) {
        if (state instanceof ScrollInfoImpl) {
            return ((ScrollInfoImpl) state).measure(index, continuation);
        }
        throw new IllegalStateException("scrollToItem is not reachable for " + state);
    }
}

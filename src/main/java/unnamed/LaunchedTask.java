package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies the shortened build merged into one suspend lambda, told apart by kind. Kind 2 (VisibilityEffect):
 * CoreTextField's bringSelectionEndIntoView(requester, value, state, layoutResult, offsetMapping) when the field
 * gains focus: asks the BringIntoViewRequester to show the selection end's cursor rectangle. The stand-in renderer
 * lays out no text and scrolls nothing, so the body completes at once.
 */
public final class LaunchedTask extends SuspendContinuationD implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object requester;
    public final Object value;
    public final Object state;
    public final Object layoutResult;
    public final Object offsetMapping;

    public LaunchedTask(Object requester, Object value, Object state, Object layoutResult, Object offsetMapping,
            Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.requester = requester;
        this.value = value;
        this.state = state;
        this.layoutResult = layoutResult;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public Continuation o(Continuation completion, Object value) {
        return new LaunchedTask(requester, this.value, state, layoutResult, offsetMapping, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LaunchedTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}

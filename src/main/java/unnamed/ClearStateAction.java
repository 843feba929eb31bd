/*
 * A three-argument suspend lambda that sets flagState to false and then calls the Producer held in
 * callbackState, if there is one. invoke builds a fresh instance bound to the given continuation
 * and runs its body at once. That body never suspends, so the caller gets Unit directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ClearStateAction extends SuspendContinuationD implements BodyLambdaWithArgs {
    public final LazyHolder2 flagState;
    public final LazyHolder2 callbackState;

    public ClearStateAction(final LazyHolder2 flagState, final LazyHolder2 callbackState, final Continuation sink) {
        super(3, sink);
        this.flagState = flagState;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke(final Object scope, final Object value, final Object continuation) {
        ((Number)value).floatValue();
        return new ClearStateAction(this.flagState, this.callbackState, (Continuation)continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any state changes.
        ResultChecks.throwOnFailure(result);
        // The flag is cleared before the callback runs, so the callback already sees false.
        this.flagState.setValue(Boolean.FALSE);
        final Producer producer = (Producer)this.callbackState.getValue();
        if (producer != null) {
            producer.invoke();
        }
        return Unit.INSTANCE;
    }
}

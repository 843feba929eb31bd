package unnamed;

import android.content.BroadcastReceiver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine bodies the shortened build merged into one suspend lambda, told apart by kind. Kind
 * 13 is DisplaySettingsUpdateReceiver's work after the app was updated: first is the broadcast's
 * PendingResult, second the settings store.
 */
public final class ReceiverWork extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;
    public int label;

    public ReceiverWork(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ReceiverWork(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ReceiverWork) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (kind) {
            case 13: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) first;
                Object outcome;
                try {
                    outcome = replayAfterUpdate(result);
                } catch (Throwable error) {
                    pendingResult.finish();
                    throw error;
                }
                // The broadcast ends when the work does, whether or not the pipeline went idle.
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    pendingResult.finish();
                }
                return outcome;
            }
            default:
                throw new IllegalStateException("ReceiverWork kind " + kind + " has no body here");
        }
    }

    /**
     * The updated app hands its settings over again: a forced refresh makes the store deliver the
     * current settings to a connected framework (or, without one, retry a failed save). Then it
     * waits, at most 9 seconds, until the settings pipeline has stopped running.
     */
    private Object replayAfterUpdate(Object result) {
        SettingsController store = (SettingsController) second;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            store.refresh(true);
            label = 1;
            Function2 idle = (state, continuation) -> !((StoreState) state).inProgress;
            Function2 awaitIdle = (scope, continuation) -> FlowKt.first(store.processingState, idle,
                    (Continuation) continuation);
            result = TimeoutKt.withTimeoutOrNull(9000L, awaitIdle, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /** A body that captures one value (AnimateTransitionCoroutine and AnimationValueProvider, kind 11). */
    public ReceiverWork(Object first, Continuation completion, int kind) {
        this(first, null, completion, kind);
    }
}

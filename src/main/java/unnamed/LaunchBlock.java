package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies the shortened build merged into one suspend lambda, told apart by kind. Kind
 * 18 is the settings pipeline's worker (first is the StateFlowProcessor).
 */
public final class LaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;

    public LaunchBlock(Object first, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LaunchBlock(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LaunchBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 18: {
                StateFlowProcessor processor = (StateFlowProcessor) first;
                try {
                    StateFlowProcessor.process(processor);
                } finally {
                    // The run is over: the status leaves progress before started is cleared, so a
                    // new schedule() publishes its own progress after this.
                    synchronized (processor.lock) {
                        StoreState updated = processor.state = StoreState.copy(processor.state, 0, 0, false, false, 0,
                                false, false, 63);
                        processor.stateSink.invoke(updated);
                    }
                    processor.started.set(false);
                }
                // A submit made while started was still set returned without starting a run; its
                // work is picked up here.
                if (processor.hasWork()) {
                    processor.schedule();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("LaunchBlock kind " + kind + " has no body here");
        }
    }

    /** A second value a body closes over (kind 24: the content factory). */
    public Object second;

    public LaunchBlock(Object first, Object second, Continuation completion, int kind) {
        this(first, completion, kind);
        this.second = second;
    }
}

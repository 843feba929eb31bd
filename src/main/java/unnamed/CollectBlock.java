package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.SendingCollector;

/**
 * Suspend bodies of the project's ChannelFlow copy (BufferedFlow), merged into one suspend lambda
 * and told apart by kind; value is the lambda's argument:
 * 1 collects the flow (first) into value, a collector ({ flowCollect(it) } of
 * collectWithContextUndispatched); 4 is ChannelFlow.collect's coroutineScope block (value the
 * scope): the flow (second) runs in a producer coroutine that feeds a channel, and the collector
 * (first) takes everything from it (emitAll(produceImpl(scope))); 26 emits value to the
 * downstream collector (first), UndispatchedContextCollector's emitRef.
 */
public final class CollectBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public Object value;
    public int label;

    public CollectBlock(Object first, Continuation completion, int kind) {
        this(first, null, completion, kind);
    }

    public CollectBlock(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        CollectBlock block = new CollectBlock(first, second, completion, kind);
        block.value = value;
        return block;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((CollectBlock) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = start();
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    private Object start() {
        switch (kind) {
            case 1:
                return ((BufferedFlow) first).doCollect((FlowCollector) value, this);
            case 4: {
                BufferedFlow flow = (BufferedFlow) second;
                // produceCapacity: an unset capacity (-3, OPTIONAL_CHANNEL) becomes -2 (BUFFERED).
                int capacity = flow.capacity == -3 ? -2 : flow.capacity;
                // collectTo: the flow sends each value into the producer's channel.
                Function2 collectTo = (scope, continuation) ->
                        flow.doCollect(new SendingCollector((SendChannel) scope), (Continuation) continuation);
                ReceiveChannel channel = ProduceKt.produce((CoroutineScope) value, flow.context, capacity,
                        flow.onBufferOverflow, CoroutineStart.ATOMIC, null, collectTo);
                return FlowKt.emitAll((FlowCollector) first, channel, this);
            }
            case 26:
                return ((FlowCollector) first).emit(value, this);
            default:
                throw new IllegalStateException("CollectBlock kind " + kind + " has no body here");
        }
    }
}

/*
 * Runs transformLatest's collection: invokeSuspend collects the upstream (flow.dispatcher) into a
 * LatestCollector, which launches the transform (flow.scope) for each value as a child of the
 * block's scope. The collector's only shared state is previous, the job of the latest transform;
 * emit cancels and joins it before launching the next. For values A then B, B's emit cancels A's
 * job, waits for it to end, then launches B's transform, so at most one transform runs.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChildCancelledException;

/**
 * ScopedFlow's collect body (kotlinx's ChannelFlowTransformLatest.flowCollect), run as the block of
 * coroutineScope: the upstream flow is collected, and for each value the transform still running
 * for the previous value is cancelled and joined, then the transform (flow.scope) starts for the
 * new one in a child coroutine, undispatched, emitting to collector.
 */
public final class ScopedCollectBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScopedFlow flow;
    public final FlowCollector collector;
    /**
     * Set by create from invoke's first argument; it is the parent of every launched transform.
     */
    public CoroutineScope scope;
    /**
     * State machine step: 0 before collecting, 1 after collect suspended and resumed.
     */
    public int label;

    public ScopedCollectBlock(ScopedFlow flow, FlowCollector collector, Continuation completion) {
        super(2, completion);
        this.flow = flow;
        this.collector = collector;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ScopedCollectBlock block = new ScopedCollectBlock(flow, collector, completion);
        block.scope = (CoroutineScope) value;
        return block;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A fresh block per call gives each run its own label and scope.
        return ((ScopedCollectBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before collect so a resume after suspension enters case 1, which only
                // rethrows a failure and returns Unit.
                label = 1;
                Object outcome = flow.dispatcher.collect(new LatestCollector(scope, flow.scope, collector), this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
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

    /** The upstream's collector: keeps only the transform of the latest value running. */
    static final class LatestCollector implements FlowCollector<Object> {
        final CoroutineScope scope;
        final BodyLambdaWithArgs transform;
        final FlowCollector downstream;
        /**
         * Null before the first value and not cleared when a transform finishes; joining a
         * completed job returns without suspending.
         */
        Job previous;

        LatestCollector(CoroutineScope scope, BodyLambdaWithArgs transform, FlowCollector downstream) {
            this.scope = scope;
            this.transform = transform;
            this.downstream = downstream;
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            Job job = previous;
            if (job != null) {
                // A CancellationException ends the child as cancelled, not failed, so the parent
                // scope keeps running.
                job.cancel(new ChildCancelledException());
                // After the join (when it suspends) the new transform starts from the resumed frame.
                Object joined = job.join(new ContinuationImpl(continuation) {
                    @Override
                    protected Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        startTransform(value);
                        return Unit.INSTANCE;
                    }
                });
                // When join suspends, its continuation starts the transform on resume, then
                // resumes emit's caller.
                if (joined == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return joined;
                }
            }
            startTransform(value);
            return Unit.INSTANCE;
        }

        void startTransform(Object value) {
            // The child scope is ignored; the transform receives the downstream collector and this
            // value.
            Function2 body = (childScope, continuation) -> transform.invoke(downstream, value, continuation);
            // UNDISPATCHED runs the transform on this thread up to its first suspension before
            // emit returns.
            previous = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, body);
        }
    }
}

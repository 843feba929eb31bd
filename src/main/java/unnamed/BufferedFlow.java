/*
 * Base for flow operators that carry a coroutine context, a buffer capacity and an overflow policy
 * next to the Flow held in dispatcher. fuse folds new context and buffer requests into these
 * settings and hands any change to the subclass's newChannel, so stacked requests end up in one
 * instance. collect picks how doCollect runs: directly, under a merged context through
 * Logger.runWithContext, or inside ActionRunner.runScoped. buildDescription and toString show only
 * the settings that differ from their defaults.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SendingCollector;

public abstract class BufferedFlow implements FusableSource {
    /**
     * The settings are final; any change of them goes through newChannel to build a new instance.
     */
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;
    public final Flow dispatcher;

    public BufferedFlow(Flow dispatcher, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
        this.dispatcher = dispatcher;
    }

    public Flow getOnUndeliveredElement() {
        return null;
    }

    @Override
    public final Object collect(FlowCollector sink, Continuation continuation) {
        int capacity = this.capacity;
        Object unit = UnitValue.INSTANCE;
        // Without a set capacity the flow may run straight in the collector's context.
        if (capacity == -3) {
            CoroutineContext current = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            FoldOperation operation = new FoldOperation(23);
            CoroutineContext context = this.context;
            CoroutineContext combined;
            // When folding this flow's context with FoldOperation yields false, the contexts are
            // merged with plus, where elements of this.context replace the collector's elements
            // with the same key; otherwise Composables.combine builds the merged context.
            if (!(Boolean) context.fold(initial, operation)) {
                combined = current.plus(context);
            } else {
                combined = Composables.combine(current, context, false);
            }
            // The merged context equals the collector's, so doCollect runs directly and any result
            // other than the suspension marker is reported as unit.
            if (ActionConstants.areEqual(combined, current)) {
                Object result = doCollect(sink, continuation);
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            // The contexts differ but their ContinuationInterceptor elements match; the block then
            // runs through Logger.runWithContext under the merged context.
            if (ActionConstants.areEqual(combined.get(key), current.get(key))) {
                CoroutineContext collectorContext = continuation.getContext();
                // Unless the sink is already a SendingCollector or UnitResultHandler, it is
                // wrapped in an UndispatchedSink holding the collector's own context, its
                // Logger.contextState and a CollectBlock around the original sink.
                if (!(sink instanceof SendingCollector) && !(sink instanceof UnitResultHandler)) {
                    UndispatchedSink wrapper = new UndispatchedSink(3);
                    wrapper.context = collectorContext;
                    wrapper.threadState = Logger.contextState(collectorContext);
                    wrapper.block = new CollectBlock(sink, null, 26);
                    // The fence orders the three field writes before the wrapper is published as
                    // sink.
                    VarHandle.storeStoreFence();
                    sink = wrapper;
                }
                CollectBlock block = new CollectBlock(this, null, 1);
                Object result = Logger.runWithContext(combined, sink, Logger.contextState(combined), block, continuation);
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
        }
        // Reached when a capacity is set or the interceptors differ: collection runs in
        // ActionRunner.runScoped with a CollectBlock holding both the sink and this flow.
        Object result = ActionRunner.runScoped(new CollectBlock(sink, this, null, 4), continuation);
        // Any result other than the suspension marker becomes unit, so the checks below return
        // either that marker or unit.
        if (result != SuspendMarker.COROUTINE_SUSPENDED) {
            result = unit;
        }
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }

    // Merges the requested context and buffer settings with this flow's own.
    @Override
    public final Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        CoroutineContext ownContext = this.context;
        CoroutineContext combined = context.plus(ownContext);
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow ownOverflow = this.onBufferOverflow;
        int ownCapacity = this.capacity;
        // Only a SUSPEND request is merged with this flow's own buffer; any other policy replaces
        // both capacity and policy as requested.
        if (onBufferOverflow == suspend) {
            // An own -3 keeps the requested capacity, a requested -3 takes the own one, an own -2
            // keeps the requested one, a requested -2 takes the own one, and two other values are
            // added, e.g. requested 4 and own 8 give 12.
            if (ownCapacity != -3) {
                if (capacity != -3) {
                    if (ownCapacity != -2) {
                        if (capacity != -2) {
                            capacity += ownCapacity;
                            // A sum past Integer.MAX_VALUE wraps negative and is pinned to
                            // MAX_VALUE; e.g. MAX_VALUE plus 1 becomes MAX_VALUE.
                            if (capacity < 0) {
                                capacity = Integer.MAX_VALUE;
                            }
                        } else {
                            capacity = ownCapacity;
                        }
                    }
                } else {
                    capacity = ownCapacity;
                }
            }
            onBufferOverflow = ownOverflow;
        }
        // Nothing changed, so this instance is returned instead of an equal copy.
        if (ActionConstants.areEqual(combined, ownContext) && capacity == ownCapacity && onBufferOverflow == ownOverflow) {
            return this;
        }
        return newChannel(combined, capacity, onBufferOverflow);
    }

    public final String buildDescription() {
        ArrayList<String> list = new ArrayList<>(4);
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        CoroutineContext context = this.context;
        // Each setting is listed only when not at its default, so a flow with capacity 64 and
        // nothing else set prints as Name[capacity=64].
        if (context != empty) {
            list.add("context=" + context);
        }
        int capacity = this.capacity;
        if (capacity != -3) {
            list.add("capacity=" + capacity);
        }
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow onBufferOverflow = this.onBufferOverflow;
        if (onBufferOverflow != suspend) {
            list.add("onBufferOverflow=" + onBufferOverflow);
        }
        return getClass().getSimpleName() + "[" + ListOps.join(list, ", ", null, null, null, 62) + "]";
    }

    @Override
    public final String toString() {
        // Prefixes the text of the flow in dispatcher, as in "X -> Name[capacity=64]".
        return dispatcher + " -> " + buildDescription();
    }

    public abstract BufferedFlow newChannel(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

    public abstract Object doCollect(FlowCollector sink, Continuation continuation);
}

package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

/**
 * capacity uses -3 for unset and -2 as another special value. These must never be summed as real
 * sizes.
 */
public abstract class BufferedFlow implements FusableSource {
    public final LayoutModifierChain context;
    public final int capacity;
    public final OverflowMode onBufferOverflow;
    public final FlowSource dispatcher;

    public BufferedFlow(FlowSource dispatcher, LayoutModifierChain context, int capacity, OverflowMode onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
        this.dispatcher = dispatcher;
    }

    public FlowSource getOnUndeliveredElement() {
        return null;
    }

    @Override
    public final Object collect(FlowSink sink, SuspendHandle continuation) {
        int capacity = this.capacity;
        UnitValue unit = UnitValue.INSTANCE;
        // Without a set capacity the flow may run straight in the collector's context.
        if (capacity == -3) {
            LayoutModifierChain current = continuation.context();
            Boolean initial = Boolean.FALSE;
            FoldOperation operation = new FoldOperation(23);
            LayoutModifierChain context = this.context;
            LayoutModifierChain combined;
            if (!(Boolean) context.fold(operation, initial)) {
                combined = current.then(context);
            } else {
                combined = Composables.combine(current, context, false);
            }
            // When the merged context equals the collector's, collection runs directly with no new
            // coroutine.
            if (ActionConstants.areEqual(combined, current)) {
                Object result = doCollect(sink, continuation);
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            Alignment2 key = Alignment2.CONTEXT_KEY;
            // When only the CONTEXT_KEY element matches, the block runs in the combined context.
            // Sinks other than ChannelSink and UnitResultHandler are wrapped so emissions run back
            // in the collector's context.
            if (ActionConstants.areEqual(combined.createNode(key), current.createNode(key))) {
                LayoutModifierChain collectorContext = continuation.context();
                if (!(sink instanceof ChannelSink) && !(sink instanceof UnitResultHandler)) {
                    UndispatchedSink wrapper = new UndispatchedSink(3);
                    wrapper.context = collectorContext;
                    wrapper.threadState = Logger.contextState(collectorContext);
                    wrapper.block = new ReceiverWork(sink, null, 26);
                    // The fence publishes the wrapper's fields before it replaces sink.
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
        // All other cases collect inside a scoped launch. A suspended marker passes through, and
        // any other result becomes unit.
        Object result = ActionRunner.runScoped(new LaunchBlock(sink, this, null, 4), continuation);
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
    public final FlowSource fuse(LayoutModifierChain context, int capacity, OverflowMode onBufferOverflow) {
        LayoutModifierChain ownContext = this.context;
        LayoutModifierChain combined = context.then(ownContext);
        OverflowMode suspend = OverflowMode.SUSPEND;
        OverflowMode ownOverflow = this.onBufferOverflow;
        int ownCapacity = this.capacity;
        // Buffers merge only for a requested SUSPEND. -3 on either side yields the other side's
        // capacity. Own -2 keeps the requested one, and requested -2 takes own. Otherwise the
        // capacities add, for example 64 + 64 = 128, and a sum that wraps negative becomes
        // Integer.MAX_VALUE. Other modes replace own capacity and mode outright.
        if (onBufferOverflow == suspend) {
            if (ownCapacity != -3) {
                if (capacity != -3) {
                    if (ownCapacity != -2) {
                        if (capacity != -2) {
                            capacity += ownCapacity;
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
        // Returning this when nothing changed stops repeated fusion from stacking new channels.
        if (ActionConstants.areEqual(combined, ownContext) && capacity == ownCapacity && onBufferOverflow == ownOverflow) {
            return this;
        }
        return newChannel(combined, capacity, onBufferOverflow);
    }

    public final String buildDescription() {
        ArrayList<String> list = new ArrayList<>(4);
        EmptyContext empty = EmptyContext.INSTANCE;
        LayoutModifierChain context = this.context;
        if (context != empty) {
            list.add("context=" + context);
        }
        int capacity = this.capacity;
        if (capacity != -3) {
            list.add("capacity=" + capacity);
        }
        OverflowMode suspend = OverflowMode.SUSPEND;
        OverflowMode onBufferOverflow = this.onBufferOverflow;
        if (onBufferOverflow != suspend) {
            list.add("onBufferOverflow=" + onBufferOverflow);
        }
        return getClass().getSimpleName() + "[" + ListOps.join(list, ", ", null, null, null, 62) + "]";
    }

    @Override
    public final String toString() {
        return dispatcher + " -> " + buildDescription();
    }

    public abstract BufferedFlow newChannel(LayoutModifierChain context, int capacity, OverflowMode onBufferOverflow);

    public abstract Object doCollect(FlowSink sink, SuspendHandle continuation);
}

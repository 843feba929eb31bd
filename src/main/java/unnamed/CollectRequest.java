package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector ViewStateHolder.collect hands to its upstream flow (kind 1): each value goes on to
 * collector; flag records that a value arrived, state is the operator's shared state.
 */
public final class CollectRequest implements FlowCollector {
    public final int kind;
    public BooleanBox flag;
    public FlowCollector collector;
    public CollectState state;

    public CollectRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        flag.enabled = true;
        state.value = value;
        return collector.emit(value, continuation);
    }
}

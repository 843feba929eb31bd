package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines' UndispatchedContextCollector with the fields BufferedFlow fills in: each
 * emitted value runs block in context (the collector's), undispatched, with threadState the
 * context's thread-local elements. kind is the number the shortened build gave it (3).
 */
public final class UndispatchedSink implements FlowCollector<Object> {
    public final int kind;
    public CoroutineContext context;
    public Object threadState;
    public Function2 block;

    public UndispatchedSink(int kind) {
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return Logger.runWithContext(context, value, threadState, block, continuation);
    }
}

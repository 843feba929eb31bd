package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContextualNode extends BufferedFlow {
  @Override
  public final BufferedFlow newChannel(CoroutineContext context, int capacity,
      BufferOverflow onBufferOverflow) {
    // A copy keeps the same upstream and changes only the context, capacity and overflow policy.
    return new ContextualNode(dispatcher, context, capacity, onBufferOverflow);
  }

  @Override
  public final Flow getOnUndeliveredElement() {
    return dispatcher;
  }

  public ContextualNode(Flow dispatcher, CoroutineContext context, int capacity,
      BufferOverflow onBufferOverflow) {
    super(dispatcher, context, capacity, onBufferOverflow);
  }

  @Override
  public final Object doCollect(FlowCollector flowCollector,
      Continuation continuation) {
    Object result = dispatcher.collect(flowCollector, continuation);
    // A suspension marker is passed through unchanged. Any other result becomes Unit.
    return (result == CoroutineState.COROUTINE_SUSPENDED) ? result :
        Unit.INSTANCE;
  }
}

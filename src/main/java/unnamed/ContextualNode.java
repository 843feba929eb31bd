package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContextualNode extends BufferedFlow {
  @Override
  public final BufferedFlow newChannel(Scope context, int capacity,
      OverflowPolicy onBufferOverflow) {
    // A copy keeps the same upstream and changes only the context, capacity and overflow policy.
    return new ContextualNode(upstream, context, capacity, onBufferOverflow);
  }

  @Override
  public final jf0 getOnUndeliveredElement() {
    return upstream;
  }

  public ContextualNode(jf0 dispatcher, Scope context, int capacity,
      OverflowPolicy onBufferOverflow) {
    super(dispatcher, context, capacity, onBufferOverflow);
  }

  @Override
  public final Object doCollect(FlowCollector flowCollector,
      Continuation continuation) {
    Object result = upstream.d(flowCollector, continuation);
    // A suspension marker is passed through unchanged. Any other result becomes Unit.
    return (result == CoroutineState.COROUTINE_SUSPENDED) ? result :
        Unit.INSTANCE;
  }
}

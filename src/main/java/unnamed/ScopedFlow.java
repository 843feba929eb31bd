package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScopedFlow extends BufferedFlow {

    public final BodyLambdaWithArgs scope;

    public ScopedFlow(BodyLambdaWithArgs bodyLambdaWithArgs, UpstreamFlow upstreamFlow, LayoutModifierChain layoutModifierChain, int capacity, OverflowPolicy overflowPolicy) {
        super(upstreamFlow, layoutModifierChain, capacity, overflowPolicy);
        this.scope = bodyLambdaWithArgs;
    }

    @Override // unnamed.BufferedFlow
    public final BufferedFlow newChannel(LayoutModifierChain layoutModifierChain, int capacity, OverflowPolicy overflowPolicy) {
        // A copy keeps the same scope and upstream and changes only the channel, capacity and
        // overflow settings.
        return new ScopedFlow(this.scope, this.dispatcher, layoutModifierChain, capacity, overflowPolicy);
    }

    @Override // unnamed.BufferedFlow
    public final Object doCollect(Collector collector, Continuation continuation) {
        Object result = ActionRunner.runScoped(new ScopedCollectBlock(this, collector, null), continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends. Any other completed result
        // is replaced by Unit.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

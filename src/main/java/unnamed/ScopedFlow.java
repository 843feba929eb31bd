/*
 * A buffered flow that runs its stored scope block when collected. newChannel creates a copy with
 * a new context, capacity and overflow policy, keeping the scope and passing this.dispatcher in
 * the upstream position. doCollect runs a ScopedCollectBlock through ActionRunner.runScoped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScopedFlow extends BufferedFlow {

    public final BodyLambdaWithArgs scope;

    public ScopedFlow(BodyLambdaWithArgs bodyLambdaWithArgs, Flow upstreamFlow, CoroutineContext layoutModifierChain, int capacity, BufferOverflow overflowPolicy) {
        super(upstreamFlow, layoutModifierChain, capacity, overflowPolicy);
        this.scope = bodyLambdaWithArgs;
    }

    @Override // unnamed.BufferedFlow
    public final BufferedFlow newChannel(CoroutineContext layoutModifierChain, int capacity, BufferOverflow overflowPolicy) {
        // Only the buffering settings change; the scope block is shared with the copy.
        return new ScopedFlow(this.scope, this.dispatcher, layoutModifierChain, capacity, overflowPolicy);
    }

    @Override // unnamed.BufferedFlow
    public final Object doCollect(FlowCollector collector, Continuation continuation) {
        Object result = ActionRunner.runScoped(new ScopedCollectBlock(this, collector, null), continuation);
        // Any result other than the suspension marker is replaced by Unit, so callers see only
        // COROUTINE_SUSPENDED or Unit.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

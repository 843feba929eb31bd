// Stand-in for the effect (a suspend lambda of a merged kind) that collects a component's interactions into a
// pressed/dragged flag state. No interaction arrives here, so it finishes at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InteractionStateCollector implements ek0 {
    public final s71 source;
    public final o81 state;
    public final int kind;

    public InteractionStateCollector(s71 source, o81 state, Continuation<?> completion, int kind) {
        this.source = source;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

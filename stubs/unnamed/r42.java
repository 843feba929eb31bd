// The effect produceState launches (kind 3 of a merged suspend lambda, the only kind used here): it runs the
// producer with the state it writes to as its scope.
package unnamed;

import kotlin.coroutines.Continuation;

public final class r42 implements ek0 {
    public final ek0 producer;
    public final o81 state;
    public final int kind;

    public r42(ek0 producer, o81 state, Continuation<?> completion, int kind) {
        this.producer = producer;
        this.state = state;
        this.kind = kind;
    }

    /** A suspend function (scope, continuation): the producer's own suspension passes through. */
    @Override
    public Object g(Object scope, Object continuation) {
        return producer.g(state, continuation);
    }
}

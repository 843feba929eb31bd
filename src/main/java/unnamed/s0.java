package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The producer rememberSavedState hands to rememberStateWith (kind 22 of a merged suspend lambda): it follows the
 * source state, as Compose's collectAsState does: every value the flow emits is written to the produced state
 * (scope, as rememberStateWith's effect hands it). rememberSavedState only passes the empty context.
 */
public final class s0 implements ek0 {
    public final Object context;
    public final Object source;
    public final int kind;

    public s0(Object context, Object source, Continuation<?> completion, int kind) {
        this.context = context;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        MutableState state = (MutableState) scope;
        return ((kotlinx.coroutines.flow.Flow<Object>) source).collect((value, completion) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }, (Continuation<? super Unit>) continuation);
    }
}

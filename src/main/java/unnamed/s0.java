package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The producer rememberSavedState hands to rememberStateWith (kind 22 of a merged suspend lambda): it follows the
 * source state in the given context. Its body is not in the sources; the stand-in effects never start it.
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
        return Unit.INSTANCE;
    }
}

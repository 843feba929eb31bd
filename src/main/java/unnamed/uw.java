package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The effect of the large top bar (kind 2 of a merged suspend lambda) that animates the small title's alpha and
 * shift when collapsed changes. Its body is not in the sources; the stand-in effects never start it.
 */
public final class uw implements ek0 {
    public final Object collapsed;
    public final w9 alpha;
    public final w9 shift;
    public final int kind;

    public uw(Object collapsed, w9 alpha, w9 shift, Continuation<?> completion, int kind) {
        this.collapsed = collapsed;
        this.alpha = alpha;
        this.shift = shift;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

// Compose foundation's no-op drag callbacks under their short name (kinds of a merged suspend Function3: 0
// NoOpOnDragStarted, 1 NoOpOnDragStopped): each does nothing.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class m90 implements fk0 {
    public final int arity;
    public final int kind;

    public m90(int arity, Continuation<?> completion, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object value, Object continuation) {
        return Unit.INSTANCE;
    }
}

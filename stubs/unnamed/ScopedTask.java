// Stand-in for the session block (kind 3 of a merged suspend lambda) a platform text input session runs for
// one input method session: it never returns, it stays suspended until its scope is cancelled (the
// original waits there for the input connection's calls).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class ScopedTask implements Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;

    public ScopedTask(Object owner, Continuation<?> completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** A suspend function (session, continuation): suspends until cancelled. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object session, Object continuation) {
        return DelayKt.awaitCancellation((Continuation) continuation);
    }
}

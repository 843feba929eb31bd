// Stands in for a Compose foundation gesture helper on AwaitPointerEventScope that waits in a
// given pass (e.g. awaitFirstDown). No pointer event arrives in the stand-in.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendSupport {
    private SuspendSupport() {
    }

    public static Object awaitSafe(Object scope, Object pass, Continuation continuation) {
        return ((SuspendHost) scope).awaitEvent(pass == null ? PointerPass.Main : (PointerPass) pass, continuation);
    }
}

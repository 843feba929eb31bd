// Stands in for a Compose foundation gesture helper on AwaitPointerEventScope (a wait for the
// first press). It waits for pointer events, and none arrive in the stand-in (see SuspendHost).
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendHelper {
    private SuspendHelper() {
    }

    public static Object run(Object scope, Continuation continuation) {
        return ((SuspendHost) scope).awaitEvent(PointerPass.Main, continuation);
    }
}

// Stands in for a Compose foundation gesture helper on AwaitPointerEventScope that follows the
// pointer with the given id. No pointer event arrives in the stand-in.
package unnamed;

import kotlin.coroutines.Continuation;

public final class GestureRunner {
    private GestureRunner() {
    }

    public static Object run(Object scope, long pointerId, Object onChange, Continuation continuation) {
        return ((SuspendHost) scope).awaitEvent(PointerPass.Main, continuation);
    }
}

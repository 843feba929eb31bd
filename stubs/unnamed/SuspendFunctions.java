// Stands in for Compose foundation's AwaitPointerEventScope.drag(pointerId, onDrag): follows the
// pointer until it is lifted. No pointer event arrives in the stand-in.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendFunctions {
    private SuspendFunctions() {
    }

    public static Object resume(Object scope, long pointerId, Object onDrag, Continuation continuation) {
        return ((SuspendHost) scope).awaitEvent(PointerPass.Main, continuation);
    }
}

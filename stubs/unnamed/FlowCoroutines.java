// Stands in for a Compose foundation gesture helper on AwaitPointerEventScope that follows one
// pointer until it passes the touch slop. No pointer event arrives in the stand-in.
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCoroutines {
    private FlowCoroutines() {
    }

    public static Object collect(Object scope, Object pointer, Object onSlopCrossed, Continuation continuation) {
        return ((SuspendHost) scope).awaitEvent(PointerPass.Main, continuation);
    }
}

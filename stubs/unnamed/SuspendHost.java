// Stands in for Compose UI's AwaitPointerEventScope (the coroutine that a pointerInput block runs
// in). Nothing is drawn or touched here, so no pointer event ever arrives: every wait stays
// suspended, as a gesture detector on a screen nobody touches.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public class SuspendHost {
    /** {@code awaitPointerEvent(pass)}: waits for the next event, which never comes here. */
    public Object awaitEvent(PointerPass pass, Continuation continuation) {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** The scope's own wait for the next event ({@code awaitPointerEvent()} with the Main pass). */
    public static Object continueWork(SuspendHost host, Continuation continuation) {
        return host.awaitEvent(PointerPass.Main, continuation);
    }

    /**
     * {@code withTimeout(timeMillis, block)}: runs block in this scope. Its timer only fires while
     * waiting for an event, and no wait ends here, so block's own waits simply stay suspended.
     */
    public Object suspendStep(long timeMillis, Object block, Continuation continuation) {
        if (block == null) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        return ((Function2<Object, Object, Object>) block).invoke(this, continuation);
    }
}

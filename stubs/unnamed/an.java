// Compose runtime's MonotonicFrameClock lookup under the short name the code uses: z(context) the clock of a
// coroutine context, c(onFrame) withFrameNanos. There are no frames here: onFrame runs at once with the time now.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class an {
    private static final an CLOCK = new an();

    public static an z(CoroutineContext context) {
        return CLOCK;
    }

    public Object c(Function1<Object, Object> onFrame) {
        return onFrame.invoke(System.nanoTime());
    }
}

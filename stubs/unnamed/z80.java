// Stands in for Compose foundation's drag-gesture helpers under their short name (DragGestureDetectorKt).
package unnamed;

import kotlin.coroutines.Continuation;

public final class z80 {
    private z80() {
    }

    /**
     * awaitLongPressOrCancellation(scope, pointerId): the stand-in has no pointer events, so no long press
     * ever arrives and it returns null at once (the cancelled result) without suspending.
     */
    public static Object c(im1 scope, long pointerId, Continuation continuation) {
        return null;
    }
}

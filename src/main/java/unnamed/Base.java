package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Shared helpers the code calls under the name Base.
 */
public final class Base {
    private Base() {
    }

    /**
     * Compose foundation's detectDownAndDragGesturesWithObserver: reports the pointer's down, drag
     * steps, up and cancel to observer. The pointer-input stand-in delivers no pointer events, so
     * there is no gesture to report and this returns at once.
     */
    public static Object detectGestures(PointerInputScope scope, AnimationCallback observer, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

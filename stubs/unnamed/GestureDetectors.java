// Stand-in for the Compose foundation gesture detector that a pointerInput handler runs with a node's two
// handlers (PointerEventDispatcher's default kind; which detector it is is not known). The pointer-input
// stand-in delivers no pointer events, so no gesture is detected and this returns at once.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GestureDetectors {
    private GestureDetectors() {
    }

    public static Object detectGestures(PointerInputScope scope, Object primaryHandler, Object secondaryHandler,
            Continuation continuation) {
        return Unit.INSTANCE;
    }
}

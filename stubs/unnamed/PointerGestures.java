// Stand-in for Compose foundation's ForEachGestureKt (awaitEachGesture): runs block once per gesture. The
// pointer-input stand-in delivers no pointer events, so no gesture begins and this returns at once.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointerGestures {
    private PointerGestures() {
    }

    public static Object awaitEachGesture(PointerInputScope scope, Function block, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

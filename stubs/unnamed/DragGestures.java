// Stand-in for Compose foundation's DragGestureDetectorKt (detectDragGestures). The pointer-input stand-in delivers
// no pointer events, so no drag ever starts and detection returns at once.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DragGestures {
    private DragGestures() {
    }

    /** detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag). */
    public static Object detect(PointerInputScope scope, Function onDragStart, Function onDragEnd,
            Function onDragCancel, Function onDrag, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

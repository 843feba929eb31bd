// Stand-in for Compose foundation's TapGestureDetectorKt (detectTapGestures). The pointer-input stand-in delivers no
// pointer events, so no tap is ever detected and detection returns at once.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TapGestures {
    private TapGestures() {
    }

    /** detectTapGestures(onTap = onTap). */
    public static Object detect(PointerInputScope scope, Function onTap, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /** detectTapGestures(onTap = onTap) under another name. */
    public static Object detectTaps(PointerInputScope scope, Function onTap, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

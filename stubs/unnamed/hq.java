// Pointer-input blocks of the top bars under the short name the code uses: k (small bar) and l (large bar) take
// the touches over the bar so they do not reach what lies below. No input arrives here.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

public final class hq {
    private hq() {
    }

    public static final PointerInputEventHandler k = (scope, continuation) -> Unit.INSTANCE;
    public static final PointerInputEventHandler l = (scope, continuation) -> Unit.INSTANCE;
}

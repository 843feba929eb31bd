// The pointer-input block of a reorderable settings row under its short name (kind 4): b the drag state. No input
// arrives here.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class v1 implements PointerInputEventHandler {
    public final int kind;
    public Object b;

    public v1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

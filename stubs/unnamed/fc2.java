// The pointer-input block of ComposeLambda5's default kind under its short name (library code not in the first
// commit): it holds the scope, the holder state, the interaction source and the current handler. No pointer input
// reaches the stand-in, so the block is never run.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class fc2 implements PointerInputEventHandler {
    public CoroutineScope a;
    public o81 b;
    public s71 c;
    public o81 d;

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        throw new IllegalStateException("fc2's pointer-input body is not in the first commit");
    }
}

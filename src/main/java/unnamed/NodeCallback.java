package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Pointer input handlers the shortened build merged into one class, told apart by kind. Kind 2 (ItemKey): runs the
 * node's suspending block (AnimatedModifierNode.animationState, the element's key) with the pointer scope.
 */
public final class NodeCallback implements PointerInputEventHandler {
    public final int kind;
    public AnimatedModifierNode node;

    public NodeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        if (kind == 2) {
            return ((Function2) node.animationState).invoke(scope, continuation);
        }
        return Unit.INSTANCE;
    }
}

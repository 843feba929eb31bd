package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import java.util.List;
import kotlin.Unit;

/**
 * Pointer callbacks of the card grid, chosen by kind. Kind 4 is the grid's tap: the tapped
 * position picks a card (see PointerDispatcher.dispatchPointerEvent).
 */
public final class PointerCallback implements BodyLambda {
    public final int kind;
    public List items;
    public PointerInputScope scope;
    public LazyHolder2 state;

    public PointerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        switch (kind) {
            case 4:
                PointerDispatcher.dispatchPointerEvent(items, scope, state, ((OffsetValue) position).packed);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No pointer callback of kind " + kind);
        }
    }
}

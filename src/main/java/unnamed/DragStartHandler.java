package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import java.util.List;
import kotlin.Unit;

/**
 * The card grid's drag start: the card under the position where the drag starts is picked, as a
 * tap there would pick it.
 */
public final class DragStartHandler implements BodyLambda {
    public final List items;
    public final PointerInputScope scope;
    public final LazyHolder2 state;

    public DragStartHandler(List items, PointerInputScope scope, LazyHolder2 state) {
        this.items = items;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Object invoke(Object position) {
        PointerDispatcher.dispatchPointerEvent(items, scope, state, ((OffsetValue) position).packed);
        return Unit.INSTANCE;
    }
}

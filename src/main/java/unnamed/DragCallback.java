package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Drag callbacks, chosen by kind. Kind 2 is the card grid's drag: each move picks the card under
 * the pointer's new position, so dragging across the grid selects card after card.
 */
public final class DragCallback implements Function2 {
    public final int kind;
    public List items;
    public PointerInputScope scope;
    public LazyHolder2 state;

    public DragCallback(int kind) {
        this.kind = kind;
    }

    /** change is the pointer's PointerChange; the drag amount is not needed. */
    @Override
    public Object invoke(Object change, Object dragAmount) {
        switch (kind) {
            case 2:
                PointerDispatcher.dispatchPointerEvent(items, scope, state, ((PointerChange) change).position);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No drag callback of kind " + kind);
        }
    }

    /** The drag's controller, for kinds 0 and 1 (PointerEventDispatcher kind 2; bodies not written). */
    public DragController controller;
}

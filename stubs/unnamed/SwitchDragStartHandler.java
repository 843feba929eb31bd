// The drag-start callback of miuix's Switch thumb (a suspend Function3: scope, start offset, continuation): it
// marks the drag as started. No drag happens here.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SwitchDragStartHandler implements fk0 {
    public final s71 interactionSource;
    public final o81 pressInteraction;
    public final o81 vibrated;
    public final o81 dragging;
    public final yi1 dragOffset;

    public SwitchDragStartHandler(s71 interactionSource, o81 pressInteraction, o81 vibrated, o81 dragging, yi1 dragOffset,
            Continuation<?> completion) {
        this.interactionSource = interactionSource;
        this.pressInteraction = pressInteraction;
        this.vibrated = vibrated;
        this.dragging = dragging;
        this.dragOffset = dragOffset;
    }

    @Override
    public Object f(Object scope, Object offset, Object continuation) {
        dragging.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

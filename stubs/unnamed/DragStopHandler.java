// The drag-stop callback of miuix's Switch thumb (a suspend Function3: scope, velocity, continuation): a drag
// that moved the thumb past its middle toggles the switch through the latest onCheckedChange; the drag state
// is reset. No drag happens here.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DragStopHandler implements fk0 {
    public final boolean checked;
    public final im0 haptics;
    public final yi1 thumbOffset;
    public final Object onCheckedChange;
    public final o81 dragging;
    public final o81 pressInteraction;
    public final s71 interactionSource;
    public final yi1 dragOffset;

    public DragStopHandler(boolean checked, im0 haptics, yi1 thumbOffset, Object onCheckedChange, o81 dragging,
            o81 pressInteraction, s71 interactionSource, yi1 dragOffset, Continuation<?> completion) {
        this.checked = checked;
        this.haptics = haptics;
        this.thumbOffset = thumbOffset;
        this.onCheckedChange = onCheckedChange;
        this.dragging = dragging;
        this.pressInteraction = pressInteraction;
        this.interactionSource = interactionSource;
        this.dragOffset = dragOffset;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object f(Object scope, Object velocity, Object continuation) {
        float moved = dragOffset.g();
        // The thumb travels 21 dp between its ends; past the middle the switch flips.
        boolean flip = checked ? moved < -10.5f : moved > 10.5f;
        if (flip && onCheckedChange instanceof MutableState) {
            Object callback = ((MutableState) onCheckedChange).getValue();
            if (callback instanceof Function1) {
                ((Function1<Object, Object>) callback).invoke(!checked);
            }
        }
        dragOffset.h(0.0f);
        dragging.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

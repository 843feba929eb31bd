// The drag-delta callback of miuix's Switch thumb (kind 1 of a merged lambda): e whether the switch is on, f
// the haptic feedback, g the drag offset, h the thumb offset, i and j the dragging and vibrated flags. It moves
// the drag offset by each delta; no drag happens here.
package unnamed;

import kotlin.Unit;

public final class DragDeltaHandler implements ak0 {
    public final int kind;
    public boolean e;
    public im0 f;
    public yi1 g;
    public yi1 h;
    public o81 i;
    public o81 j;

    public DragDeltaHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object delta) {
        g.h(g.g() + ((Number) delta).floatValue());
        return Unit.INSTANCE;
    }
}

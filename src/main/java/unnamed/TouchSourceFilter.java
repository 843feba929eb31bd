/*
 * Decides whether a pointer event counts as mouse-only. Only the first change whose type is not 2
 * matters: the answer is true when the event's input source matches either of two source codes,
 * and false otherwise. An empty change list, or one in which every change has type 2, gives true.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class TouchSourceFilter {
    public static final SelectionResolver defaultFilter = SelectionAdjustments.NONE;

    public static final boolean isMouseOnly(PointerEvent pointerEvent) {
        List list = pointerEvent.changes;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Only the first change whose type is not 2 is checked; any later changes are never
            // looked at.
            if (((PointerChange) list.get(i)).type != 2) {
                InputEvent inputEvent = pointerEvent.getInputEvent();
                // A missing input event fails both source checks, which leads to false.
                if (inputEvent == null || !inputEvent.isFromSource(8194)) {
                    InputEvent inputEvent2 = pointerEvent.getInputEvent();
                    if (inputEvent2 == null || !inputEvent2.isFromSource(1048584)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return true;
    }
}

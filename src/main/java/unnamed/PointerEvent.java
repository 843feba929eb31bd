package unnamed;

import android.view.InputEvent;

import java.util.List;

/**
 * Compose's PointerEvent: one pointer-input frame, its changes (PointerChange / ChangeItem), the
 * event type (PointerEventType: 0 unknown, 1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll),
 * the platform event it came from, and the dispatch record of the frame (controller, whose
 * dispatched flag a handler sets).
 */
public final class PointerEvent {
    public final List changes;
    public final WindowLayoutController controller;
    public final int type;
    private final InputEvent inputEvent;

    public PointerEvent(List changes, WindowLayoutController controller, int type, InputEvent inputEvent) {
        this.changes = changes;
        this.controller = controller;
        this.type = type;
        this.inputEvent = inputEvent;
    }

    public PointerEvent(List changes) {
        this(changes, null, 0, null);
    }

    /** The MotionEvent (or other input event) this frame was made from; null for a synthetic one. */
    public InputEvent getInputEvent() {
        return inputEvent;
    }
}

package unnamed;

import android.view.InputEvent;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

/** Compose UI's toMotionEventScope: hands a pointer event's MotionEvent, moved into a layout's space, to a block. */
public final class PointerDispatch {
    private PointerDispatch() {
    }

    /**
     * Runs block with a copy of the event's MotionEvent offset by -offset (a packed Offset: x in the
     * high 32 bits, y in the low, as float bits); with cancel the copy's action is ACTION_CANCEL.
     */
    public static void dispatch(PointerEvent event, long offset, Function1 block, boolean cancel) {
        InputEvent input = event.getInputEvent();
        if (!(input instanceof MotionEvent)) {
            throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.");
        }
        MotionEvent motionEvent = (MotionEvent) input;
        int action = motionEvent.getAction();
        if (cancel) {
            motionEvent.setAction(MotionEvent.ACTION_CANCEL);
        }
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        motionEvent.offsetLocation(-x, -y);
        try {
            block.invoke(motionEvent);
        } finally {
            motionEvent.offsetLocation(x, y);
            motionEvent.setAction(action);
        }
    }
}

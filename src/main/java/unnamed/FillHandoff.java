package unnamed;

import android.content.Intent;

/**
 * A retain-mode change of a BlurFillController that waits for its transaction to commit: once
 * committed (CommitListener kind 1), the control request goes to System UI, unless the
 * controller has moved on to another fill, another control sequence or another retain mode.
 */
public final class FillHandoff {
    public BlurFillController controller;
    public boolean retainFill;
    public int sequence;
    public int controlSequence;
    public Intent request;

    public final void commit() {
        BlurFillController controller = this.controller;
        if (controller.attached && controller.hasFill && controller.generation == sequence
                && controller.controlSequence == controlSequence && controller.retainFill == retainFill) {
            controller.context.sendBroadcast(request, "android.permission.INJECT_EVENTS");
        }
    }
}

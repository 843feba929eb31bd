package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

/**
 * kind selects the action: 0 drains pending actions, 1 sends a pending hover exit, and any other
 * value refreshes the root.
 */
public final class DispatchRunnable implements Runnable {
    public TraitNode node;
    public final int kind;

    public DispatchRunnable(int i) {
        this.kind = i;
    }

    public final void run() {
        int i = this.kind;
        TraitNode traitNode = this.node;
        switch (i) {
            case 0:
                ActionDeque pendingActions = traitNode.pendingActions;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Drains from the end, newest first. Actions queued while draining also run
                    // before return. The trace section closes in finally even if one throws.
                    while (!pendingActions.isEmpty()) {
                        ((Producer) pendingActions.removeLast()).invoke();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            case 1:
                // Cleared before the check, so the pending flag resets in both branches.
                traitNode.hoverExitPending = false;
                MotionEvent hoverEvent = traitNode.previousMotionEvent;
                // 10 is MotionEvent.ACTION_HOVER_EXIT.
                if (hoverEvent.getActionMasked() == 10) {
                    traitNode.sendHoverExit(hoverEvent);
                } else {
                    Preconditions.fail("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
            default:
                TraitNode.refreshNode(traitNode.getRoot());
                return;
        }
    }
}

package unnamed;

/**
 * Kind 0: the frame-commit fence of a recents corner handoff. When the frame that rebound the app
 * column is committed and the handoff still waits for the same end, the fence is released: the
 * target is dropped and the end callback runs on the main thread.
 */
public final class HandoffCommit implements Runnable {
    public final int kind;
    public GestureModeHooker handoff;
    public int generation;

    public HandoffCommit(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        GestureModeHooker handoff = this.handoff;
        handoff.handler.post(() -> {
            handoff.commitPending = false;
            if (handoff.isWaitingEnd && handoff.endState == generation) {
                handoff.activeTarget = null;
                handoff.activeToken = null;
                handoff.isWaitingEnd = false;
                handoff.endCallback.run();
            }
        });
    }
}

package unnamed;

/**
 * A frame-commit callback (ViewTreeObserver.registerFrameCommitCallback). Kind 0: the freeform
 * cover decor's first frame with its blur layers was committed, so the installed callback
 * (fallback) runs now. The callback fires once; listener is the attach listener that asked.
 */
public final class FrameCommitListener implements Runnable {
    public final int kind;
    public AttachStateListener2 listener;
    public Runnable fallback;

    public FrameCommitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Runnable callback = fallback;
        if (callback != null) {
            callback.run();
        }
    }
}

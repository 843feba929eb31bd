package unnamed;

/**
 * Kind 0: runs when the dock's first frame for a host generation is committed, and tells the host
 * that generation is on screen (hostStamp then marks it as reported).
 */
public final class FrameCommitTask implements Runnable {
    public final int kind;
    public NavBarView navBar;
    public long generation;

    public FrameCommitTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        NavBarView navBar = this.navBar;
        // The callback runs off the UI thread; the report is posted back to it.
        navBar.uiHandler.post(() -> {
            if (navBar.hostBound && navBar.state.generation == generation && navBar.hostStamp != generation) {
                navBar.hostStamp = generation;
                navBar.requestHostEvent("frame");
            }
        });
    }
}

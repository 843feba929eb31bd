package unnamed;

/**
 * A task the app search overlay's loader posts back to the main thread; kind picks the work. Kind 1: the
 * launchable apps could not be read, so the overlay (target), if still open, stops loading and shows the load
 * failure. No other kind is posted.
 */
public final class DismissTask implements Runnable {
    public final int kind;
    public AppSearchOverlay target;

    public DismissTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        AppSearchOverlay overlay = this.target;
        // Like the success path, a result arriving after the overlay closed is dropped.
        if (!overlay.closed) {
            overlay.loading = false;
            overlay.loadFailed = true;
            overlay.applyFilter();
        }
    }
}

package unnamed;

/**
 * A callback of the app search overlay, chosen by kind. Kind 0 runs when a swipe has carried the
 * overlay off screen and closes it.
 */
public class OverlayController implements Runnable {
    public final int kind;
    public AppSearchOverlay target;

    public OverlayController(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        AppSearchOverlay overlay = this.target;
        if (overlay != null) {
            overlay.close();
        }
    }
}

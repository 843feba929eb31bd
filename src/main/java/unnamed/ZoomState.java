package unnamed;

/**
 * The one zoom scale shared by the tracked zoom sets (1.0 when nothing is zoomed); a background work
 * puts it back to 1.0 once both sets are empty. Shape guessed from that one caller.
 */
public final class ZoomState {
    public static float scale = 1.0f;

    private ZoomState() {
    }
}

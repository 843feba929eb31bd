package unnamed;

/**
 * The status bar height SystemUI reported for a cover display, and the rotation it was recorded
 * at. CoverHooks keeps one per display id and uses topInset only while the rotation still holds.
 */
public final class DisplayState {
    public final int rotation;
    public final int topInset;

    public DisplayState(int rotation, int topInset) {
        this.rotation = rotation;
        this.topInset = topInset;
    }
}

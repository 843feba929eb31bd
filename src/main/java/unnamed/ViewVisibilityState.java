package unnamed;

/**
 * Per hooked keyguard panel: the camera icon's visibility from before the module hid it, or -1
 * while nothing is saved. The constructor's argument is a tag the hook passes as null.
 */
public final class ViewVisibilityState {
    public final Object tag;
    public int savedVisibility = -1;

    public ViewVisibilityState(Object tag) {
        this.tag = tag;
    }
}

package unnamed;

/** How one group of dock controls is shown: visible, clickable, with its glass, and accessible. */
public final class ControlState {
    public final boolean visible;
    public final boolean enabled;
    public final boolean glassShown;
    public final boolean accessible;

    public ControlState(boolean visible, boolean enabled, boolean glassShown, boolean accessible) {
        this.visible = visible;
        this.enabled = enabled;
        this.glassShown = glassShown;
        this.accessible = accessible;
    }
}

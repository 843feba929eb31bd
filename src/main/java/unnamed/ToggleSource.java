package unnamed;

/**
 * The source PanelToggleContinuation (index 1) reads the switch's requested value from: a holder of
 * the on/off state. Shaped from that one caller; what else it carries is not in the first commit.
 */
public final class ToggleSource {
    public StateHolder3 state;

    public ToggleSource(StateHolder3 state) {
        this.state = state;
    }
}

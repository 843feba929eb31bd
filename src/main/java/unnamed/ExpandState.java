package unnamed;

/**
 * The island's expansion gate: whether the host hid its buttons, and the generation that was last
 * dismissed (-1 when none), so a dismissed island stays collapsed until the focus key changes.
 */
public final class ExpandState {
    public boolean buttonsHidden;
    public long stateStamp;
}

package unnamed;

/**
 * Merged one-argument lambda of the settings screens, told apart by kind. The screen rows hand it a
 * DeviceMode: the menu's row owner opens that screen (setMode is the name ModeSwitchAction uses for
 * the call). Kinds 6 (over the event flags), 7 and 8 (gates over the animation state, asked with a
 * DeviceMode and answering a Boolean) and 27 (pointer input, over value) are created by
 * ActionDispatcher4 and PointerInputAction; their bodies are not known from the callers yet, so
 * invoke throws for them.
 */
public final class ActionOwnerHolder implements ak0 {
    public final int kind;
    public LazyHolder2 first;
    public LazyHolder2 value;

    public ActionOwnerHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object argument) {
        throw new IllegalStateException("ActionOwnerHolder kind " + kind + " is not identified");
    }

    /** Opens the given screen: the same call as invoke. */
    public final Object setMode(DeviceMode mode) {
        return i(mode);
    }
}

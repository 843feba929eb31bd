/*
 * Plain mutable StateHolder: each setter shown stores its argument as given and isEnabled reads
 * back enabled. The icon state fields have no accessors here and are read and written directly.
 */
package unnamed;

/**
 * Mutable {@link StateHolder} storing icon states, listeners, a delegate and the enabled flag.
 */
public final class StateHolderImpl implements StateHolder {
    public boolean enabled;
    public IconState leadingIcon;
    public IconState trailingIcon;
    public IconState hoverIcon;
    public IconState pressedIcon;
    public IconState focusedIcon;
    public IconState disabledIcon;
    public IconState errorIcon;
    public IconState warningIcon;
    /**
     * Listeners are kept as given, null included; nothing in this class invokes them.
     */
    public BodyLambda endListener;
    public BodyLambda startListener;
    public StateDelegate delegate;

    @Override
    public final void setStartListener(StateListener listener) {
        this.startListener = listener;
    }

    @Override
    public final void setEndListener(StateListener listener) {
        this.endListener = listener;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void setDelegate(StateDelegate delegate) {
        this.delegate = delegate;
    }
}

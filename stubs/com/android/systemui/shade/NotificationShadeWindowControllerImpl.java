// Stand-in for SystemUI's NotificationShadeWindowControllerImpl (host program; not rebuilt): only the members the module touches.
package com.android.systemui.shade;

/** The notification shade window: its current state, applied to the window by apply. */
public class NotificationShadeWindowControllerImpl {
    private final NotificationShadeWindowState mCurrentState = new NotificationShadeWindowState();

    public NotificationShadeWindowState getCurrentState() {
        return mCurrentState;
    }

    /** Applies the state to the window (the stand-in has no window) and keeps it as the current one. */
    public void apply(NotificationShadeWindowState state) {
        if (state != mCurrentState) mCurrentState.copyFrom(state);
    }
}

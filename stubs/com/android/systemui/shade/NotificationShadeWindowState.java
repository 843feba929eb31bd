// Stand-in for SystemUI's NotificationShadeWindowState (host program; not rebuilt): only the members the module touches.
package com.android.systemui.shade;

/** The shade window's state flags. Guess: the class name; the module reaches it only as apply's argument and mCurrentState's type. */
public class NotificationShadeWindowState {
    public boolean panelVisible;
    public boolean headsUpNotificationShowing;
    public boolean remoteInputActive;
    public boolean qsExpanded;
    public boolean shadeOrQsExpanded;
    public boolean controlCenterExpanded;
    public boolean bouncerShowing;
    public boolean keyguardShowing;
    public boolean dozing;
    public boolean isSwitchingUsers;
    public boolean launchingActivityFromNotification;
    public boolean forcePluginOpen;

    public void copyFrom(NotificationShadeWindowState state) {
        panelVisible = state.panelVisible;
        headsUpNotificationShowing = state.headsUpNotificationShowing;
        remoteInputActive = state.remoteInputActive;
        qsExpanded = state.qsExpanded;
        shadeOrQsExpanded = state.shadeOrQsExpanded;
        controlCenterExpanded = state.controlCenterExpanded;
        bouncerShowing = state.bouncerShowing;
        keyguardShowing = state.keyguardShowing;
        dozing = state.dozing;
        isSwitchingUsers = state.isSwitchingUsers;
        launchingActivityFromNotification = state.launchingActivityFromNotification;
        forcePluginOpen = state.forcePluginOpen;
    }
}

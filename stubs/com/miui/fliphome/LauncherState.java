// Stand-in for the flip home's LauncherState (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome;

/** The launcher's states: the desktop (NORMAL) and the recents overview. */
public class LauncherState {
    public static final LauncherState NORMAL = new LauncherState();
    public static final LauncherState OVERVIEW = new LauncherState();
}

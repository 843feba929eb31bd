// Stand-in for the flip home's LauncherStateManager (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome;

import android.view.View;

/**
 * Moves the launcher between its states; the overview shows the recents container. Guess: the class name;
 * the module reaches it only as the return type of FlipLauncher.getStateManager.
 */
public class LauncherStateManager {
    private final FlipLauncher mLauncher;
    private LauncherState mState = LauncherState.NORMAL;

    public LauncherStateManager(FlipLauncher launcher) {
        mLauncher = launcher;
    }

    public LauncherState getState() {
        return mState;
    }

    public void goToState(LauncherState state, boolean animated) {
        mState = state;
        reApplyState();
    }

    public void reApplyState() {
        mLauncher.getRecentsContainer().setVisibility(mState == LauncherState.OVERVIEW ? View.VISIBLE : View.GONE);
    }
}

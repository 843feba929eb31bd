// Stand-in for the flip home's FlipLauncher (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.miui.fliphome.recents.views.RecentsContainer;

/** The flip home's launcher activity: its state manager and its recents container, hidden on the desktop. */
public class FlipLauncher extends Activity {
    private final LauncherStateManager mStateManager = new LauncherStateManager(this);
    private RecentsContainer mRecentsContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecentsContainer = new RecentsContainer(this);
        setContentView(mRecentsContainer);
        mStateManager.reApplyState();
        FlipApplication.setLauncher(this);
    }

    @Override
    protected void onDestroy() {
        FlipApplication.setLauncher(null);
        super.onDestroy();
    }

    public LauncherStateManager getStateManager() {
        return mStateManager;
    }

    public boolean isInState(LauncherState state) {
        return mStateManager.getState() == state;
    }

    public RecentsContainer getRecentsContainer() {
        return mRecentsContainer;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}

// Stand-in for the flip home's GestureModeApp (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.gesture;

import android.app.ActivityManager;

/**
 * The gesture started in an app: it goes home, back to the app or to another task of the list.
 * The launcher's and the surfaces' animations are the host's; the stand-in only switches tasks.
 */
public class GestureModeApp extends GestureMode {
    public GestureModeApp(ActivityManager.RunningTaskInfo runningTaskInfo, Tracker tracker) {
        super(runningTaskInfo, tracker);
    }

    public void resetLauncherForStartGesture() {
    }

    /** Switches to the task at index of the recents list. */
    public void performAppToApp(int index) {
        mTracker.setRunningTaskIndex(index);
    }

    public void performAppToAppAnimationEnd(int index) {
        mTracker.setRunningTaskIndex(index);
    }

    /** Guess: the arguments' meaning; the module reads the first as "the gesture ended at home". */
    public void finish(boolean toHome, boolean animate) {
    }

    public void onGestureAnimationCanceled() {
    }
}

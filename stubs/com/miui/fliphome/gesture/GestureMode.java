// Stand-in for the flip home's GestureMode (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.gesture;

import android.app.ActivityManager;

/** A cover gesture on the running task, followed by its tracker. */
public class GestureMode {
    final ActivityManager.RunningTaskInfo mRunningTaskInfo;
    final Tracker mTracker;

    public GestureMode(ActivityManager.RunningTaskInfo runningTaskInfo, Tracker tracker) {
        mRunningTaskInfo = runningTaskInfo;
        mTracker = tracker;
    }

    /**
     * How far the current task has grown back to full screen, and which task of the recents list
     * runs. Guess: the module reads this type from mTracker's declaration, not by name.
     */
    public static class Tracker {
        private float mCurTaskFullscreenProgress;
        private int mRunningTaskIndex;

        public Tracker(int runningTaskIndex) {
            mRunningTaskIndex = runningTaskIndex;
        }

        public void setCurTaskFullscreenProgress(float progress) {
            mCurTaskFullscreenProgress = progress;
        }

        public float getCurTaskFullscreenProgress() {
            return mCurTaskFullscreenProgress;
        }

        public int getRunningTaskIndex() {
            return mRunningTaskIndex;
        }

        void setRunningTaskIndex(int index) {
            mRunningTaskIndex = index;
        }
    }
}

// Stand-in for the flip home's RecentsAndFSGestureUtils (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome;

import com.android.systemui.shared.recents.model.Task;

/** Recents helpers: locking a task (kept from being cleared) or unlocking it. */
public class RecentsAndFSGestureUtils {
    /** Sets the task's lock, then runs the callback (on the device once the system has stored it). */
    public static void lockOrUnlockApp(Task task, boolean lock, Runnable callback) {
        task.isLocked = lock;
        if (callback != null) {
            callback.run();
        }
    }
}

// Stand-in for system_server's InterceptActivityController (host program; not rebuilt): only the members the module touches.
package com.android.server.wm;

import android.content.ComponentName;

/** Starts an intercepted activity blocked, behind a snapshot: true when the task's cache says so (parameters are a guess). */
public class InterceptActivityController {
    public boolean startActivityInnerBlockedWithSnapShot(AppCompatTask task, ComponentName activity) {
        return task.isActivityInterception(activity.getPackageName());
    }
}

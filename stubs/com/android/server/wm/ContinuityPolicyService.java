// Stand-in for system_server's ContinuityPolicyService (host program; not rebuilt): only the members the module touches.
package com.android.server.wm;

import android.content.ComponentName;

/** The cover display's continuity policy: an intercepted start is recorded on its task, keyed by the app (a guess). */
public class ContinuityPolicyService {
    public void notifyActivityIntercept(AppCompatTask task, ComponentName activity) {
        task.setActivityInterception(activity.getPackageName(), true);
    }
}

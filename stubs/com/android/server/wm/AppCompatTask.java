// Stand-in for system_server's AppCompatTask (host program; not rebuilt): only the members the module touches.
package com.android.server.wm;

import java.util.HashMap;
import java.util.Map;

/** A task's cache of which of its apps are intercepted (started blocked, behind a snapshot), by key. */
public class AppCompatTask {
    private final Map<String, Boolean> mActivityInterception = new HashMap<>();

    public boolean hasActivityInterceptionKey(String key) {
        return mActivityInterception.containsKey(key);
    }

    public void setActivityInterception(String key, boolean intercepted) {
        mActivityInterception.put(key, intercepted);
    }

    public boolean isActivityInterception(String key) {
        return Boolean.TRUE.equals(mActivityInterception.get(key));
    }
}

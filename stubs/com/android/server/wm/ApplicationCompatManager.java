// Stand-in for system_server's ApplicationCompatManager (host program; not rebuilt): only the members the module touches.
package com.android.server.wm;

import android.content.ComponentName;

import java.util.HashMap;
import java.util.Map;

/**
 * The compatibility properties apps declare in their manifests (the cover display's policy and
 * small-cover-screen opt-in among them). An activity answers with its app's properties; an
 * undeclared property reads as -1 (a guess: the host's "absent" value is not known).
 */
public class ApplicationCompatManager {
    private final Map<String, Integer> mProperties = new HashMap<>();

    /** The app declares the property with this value. */
    public void setPropertyByApplication(String packageName, String name, int value) {
        mProperties.put(packageName + "/" + name, value);
    }

    public int getPropertyIntByApplication(String name, String packageName) {
        return mProperties.getOrDefault(packageName + "/" + name, -1);
    }

    public int getPropertyIntByActivity(String name, ComponentName activity) {
        return getPropertyIntByApplication(name, activity.getPackageName());
    }

    public boolean hasPropertyByApplication(String name, String packageName) {
        return mProperties.containsKey(packageName + "/" + name);
    }

    public boolean hasPropertyByActivity(String name, ComponentName activity) {
        return hasPropertyByApplication(name, activity.getPackageName());
    }
}

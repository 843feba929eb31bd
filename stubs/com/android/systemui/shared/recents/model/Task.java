// Stand-in for the flip home's Task (host program; not rebuilt): only the members the module touches.
package com.android.systemui.shared.recents.model;

import android.content.ComponentName;
import android.content.Intent;

/**
 * SystemUI's shared recents library, as the flip home bundles it. A recent task: its key, the keys of a split pair's two tasks (cti1Key, cti2Key; null for a single
 * task) and its lock.
 */
public class Task {
    public TaskKey key;
    public TaskKey cti1Key;
    public TaskKey cti2Key;
    public boolean isLocked;

    public Task(TaskKey key, boolean isLocked) {
        this.key = key;
        this.isLocked = isLocked;
    }

    /** Identifies a task: its id, the intent that started it and its user. */
    public static class TaskKey {
        public final int id;
        public final Intent baseIntent;
        public final int userId;

        public TaskKey(int id, Intent baseIntent, int userId) {
            this.id = id;
            this.baseIntent = baseIntent;
            this.userId = userId;
        }

        public ComponentName getComponent() {
            return baseIntent.getComponent();
        }
    }
}

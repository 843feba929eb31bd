// Stand-in for SystemUI's ShellTaskOrganizer (host program; not rebuilt): only the members the module touches.
package com.android.wm.shell;

import android.app.ActivityManager;
import android.util.SparseArray;
import android.view.SurfaceControl;
import android.window.TaskAppearedInfo;

/** The shell's tasks by id, each with its leash, kept under mLock as the task events come. */
public class ShellTaskOrganizer {
    private final Object mLock = new Object();
    private final SparseArray<TaskAppearedInfo> mTasks = new SparseArray<>();

    public void onTaskAppeared(ActivityManager.RunningTaskInfo taskInfo, SurfaceControl leash) {
        onTaskAppeared(new TaskAppearedInfo(taskInfo, leash));
    }

    public void onTaskAppeared(TaskAppearedInfo info) {
        synchronized (mLock) {
            mTasks.put(info.getTaskInfo().taskId, info);
        }
    }

    public void onTaskInfoChanged(ActivityManager.RunningTaskInfo taskInfo) {
        synchronized (mLock) {
            TaskAppearedInfo known = mTasks.get(taskInfo.taskId);
            if (known != null) {
                mTasks.put(taskInfo.taskId, new TaskAppearedInfo(taskInfo, known.getLeash()));
            }
        }
    }

    public void onTaskVanished(ActivityManager.RunningTaskInfo taskInfo) {
        synchronized (mLock) {
            mTasks.remove(taskInfo.taskId);
        }
    }
}

package unnamed;

import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.app.KeyguardManager;
import android.app.WindowConfiguration;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * The "previous app" system tool: brings the most recent ordinary app task other than the one on
 * top back to the front of the cover display. Nothing happens while the device is locked.
 */
public final class CoverAppSwitcher {
    private CoverAppSwitcher() {
    }

    /** False when the cover is locked or has no previous ordinary app. */
    public static boolean switchToPrevious(Context context, int displayId) {
        if (displayId < 0) return false;
        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        if (keyguard != null && keyguard.isKeyguardLocked()) return false;
        ActivityManager activities = context.getSystemService(ActivityManager.class);
        List<ActivityManager.RecentTaskInfo> tasks = activities.getRecentTasks(16,
                ActivityManager.RECENT_IGNORE_UNAVAILABLE);
        boolean skippedTop = false;
        for (ActivityManager.RecentTaskInfo task : tasks) {
            if (!isOrdinaryApp(context, task)) continue;
            // The first ordinary task is the app showing now; the next one is the previous app.
            if (!skippedTop) {
                skippedTop = true;
                continue;
            }
            ActivityOptions options = ActivityOptions.makeBasic();
            options.setLaunchDisplayId(displayId);
            activities.moveTaskToFront(task.taskId, 0, options.toBundle());
            return true;
        }
        return false;
    }

    /** A standard app task (not home, recents or the module) with a known component. */
    private static boolean isOrdinaryApp(Context context, ActivityManager.RecentTaskInfo task) {
        ComponentName component = task.baseActivity != null ? task.baseActivity
                : task.baseIntent != null ? task.baseIntent.getComponent() : null;
        if (component == null) return false;
        String pkg = component.getPackageName();
        return task.topActivityType == WindowConfiguration.ACTIVITY_TYPE_STANDARD
                && !"com.miui.fliphome".equals(pkg) && !"com.belvenix.module".equals(pkg)
                && !pkg.equals(context.getPackageName());
    }
}

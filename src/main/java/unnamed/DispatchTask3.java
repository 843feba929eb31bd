/*
 * Runnable whose behaviour is chosen by kind, with its untyped fields read as different types for
 * each kind. Whoever fills target, view, argument and text before run must match the casts for
 * that kind, or a ClassCastException escapes run. Kind 0 forwards straight to the hook's
 * long-press handler. Kind 1 re-checks the view and its current task before opening settings. The
 * default branch sends a status bundle to a content provider and only logs failures.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.belvenix.module.NativeModule;

/**
 * Deferred task. Kind 0 runs the long-press handling, kind 1 opens the cover app display
 * settings on the view's display, and any other kind reports the runtime state to the
 * settings provider.
 */
public final class DispatchTask3 implements Runnable {
    /**
     * Fixed at construction and read only by the switch in run.
     */
    public final int kind;

    public DispatchTask3(int kind) {
        this.kind = kind;
    }

    /**
     * This field and the three below are assigned after construction; the default branch reads
     * view as the caps string and text as the host.
     */
    public Object target;

    public Object view;

    public Object argument;

    public String text;

    @Override
    public final void run() {
        switch (kind) {
        case 0: {
            ((TaskLongPressHook) target).handleLongPress((View) view, argument, text, false, false);
            return;
        }
        case 1: {
            TaskLongPressHook hook = (TaskLongPressHook) target;
            View taskView = (View) view;
            Object task = argument;
            String packageName = text;
            try {
                // These checks run when the task executes, so a view that has since detached or
                // lost its display is skipped without error.
                if (TaskLongPressHook.isLongPressEnabled() && taskView.isAttachedToWindow() && taskView.getDisplay() != null) {
                    Object task2 = hook.getTaskMethod.invoke(taskView);
                    // Reflection reads the view's current task; the identity comparison means only
                    // the very object captured in argument passes, and allTasksInPackage must also
                    // agree.
                    if (task2 == task && hook.allTasksInPackage(task, packageName)) {
                        ActivityOptions options = ActivityOptions.makeBasic();
                        // Launches settings on the same display that shows the view.
                        options.setLaunchDisplayId(taskView.getDisplay().getDisplayId());
                        Intent intent = SettingsIntents.coverDisplaySettings(packageName);
                        taskView.getContext().startActivity(intent, options.toBundle());
                    }
                }
            } catch (ReflectiveOperationException e) {
                // Both reflective and runtime failures inside the try are only logged, so this
                // branch does not throw past them.
                NativeModule.warning("Could not open cover app display settings", e);
            } catch (RuntimeException e2) {
                NativeModule.warning("Could not open cover app display settings", e2);
            }
            return;
        }
        default: {
            String caps = text;
            ModuleConfig settings = ((ModuleConfig) target);
            String reason = (String) view;
            Context context = (Context) argument;
            try {
                // The bundle keys are what the provider's report method receives.
                Bundle extras = new Bundle();
                extras.putString("host", caps);
                extras.putInt("revision", settings.revision);
                extras.putBoolean("enabled", settings.enabled);
                extras.putLong("time", System.currentTimeMillis());
                extras.putInt("module", 222);
                extras.putString("module_name", "0.7.54");
                extras.putInt("pid", android.os.Process.myPid());
                extras.putLong("process_start", android.os.Process.getStartElapsedRealtime());
                extras.putString("caps", reason);
                context.getContentResolver().call(Uri.parse("content://com.belvenix.module.runtime"), "report", null, extras);
            } catch (Exception e) {
                // Any exception from building or sending the report is logged and swallowed.
                Logger.warn("Settings acknowledgement unavailable", e);
            }
        }
        }
    }
}

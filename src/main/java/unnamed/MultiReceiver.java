/*
 * One BroadcastReceiver type covers five roles chosen by kind. Kind 0 reports an ordered-broadcast
 * result code to a callback. Kind 1 accepts display settings only from the module package on the
 * same user. Kind 2 drives a blur fill controller from status broadcasts. Kind 3 feeds camera,
 * timer and battery state into a CameraIndicatorView. Any other kind runs system tool commands and
 * then broadcasts a result. target holds the object each role works on and is cast per kind, so
 * kind and target must match; the no-argument constructor picks kind 1 and leaves target unset.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.Process;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.UserHandle;
import android.view.ViewGroup;

import com.belvenix.module.NativeModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;

public final class MultiReceiver extends BroadcastReceiver {
    public final int kind;
    public Object target;

    public MultiReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiReceiver() {
        this.kind = 1;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0: {
                ((ResultCallback) target).accept(getResultCode() == Activity.RESULT_OK);
                break;
            }
            case 1: {
                // getSentFromUid reports a negative uid when the sender is unknown, so the sender
                // >= 0 test rejects such deliveries before the user comparison.
                int sender = getSentFromUid();
                // Every check must pass: the expected action, an intent aimed at the android
                // package, the module package as sender, a known sender uid, and a sender on the
                // same user as this process. Otherwise the intent is ignored.
                if ("com.belvenix.module.SYNC_APP_DISPLAY_V1".equals(intent.getAction()) &&
                        "android".equals(intent.getPackage()) &&
                        "com.belvenix.module".equals(getSentFromPackage()) && sender >= 0 &&
                        Process.myUserHandle().equals(UserHandle.getUserHandleForUid(sender))) {
                    try {
                        // setResultCode only has meaning for ordered broadcasts, so it is guarded
                        // by isOrderedBroadcast; a false return leaves the code untouched.
                        if (AppCutoutHooks.applyDisplaySettings((AppCutoutHooks) target, intent) && isOrderedBroadcast())
                            setResultCode(Activity.RESULT_OK);
                    } catch (RuntimeException error) {
                        // A RuntimeException from applying the settings is logged and swallowed so
                        // the delivery cannot crash the process.
                        NativeModule.warning("Invalid display settings delivery", error);
                    }
                }
                break;
            }
            case 2: {
                BlurFillController controller = (BlurFillController) target;
                SurfaceCallback deathRecipient = controller.surfaceCallback;
                Runnable fallback = controller.onChanged;
                // When owner.get() yields null the view group is gone, so the controller is
                // released and the message dropped.
                if ((ViewGroup) controller.owner.get() == null) {
                    controller.release();
                    break;
                }
                // Messages whose pipeline extra is not 10, including those without it (read as
                // -1), are ignored.
                if (intent.getIntExtra("pipeline", -1) != 10)
                    break;
                // An "available" message resets all fill state and bumps the sequence. Messages
                // still tagged with the old sequence then fail the check below. Setting layer
                // to -1 lets the first status index of 0 or more through.
                if (intent.getBooleanExtra("available", false)) {
                    controller.fillPending = false;
                    controller.fillReady = false;
                    controller.blurRequested = false;
                    controller.hasFill = false;
                    controller.generation++;
                    controller.controlSequence = 0;
                    controller.layer = -1;
                    controller.apply(null);
                    fallback.run();
                    break;
                }
                Bundle extras = intent.getExtras();
                // Every later message must reach an attached controller, carry the matching owner
                // token and carry the current generation as its sequence; a null extras bundle
                // also drops it.
                if (!controller.attached || extras == null ||
                        !controller.token.equals(extras.getBinder("owner")) ||
                        intent.getIntExtra("sequence", -1) != controller.generation)
                    break;
                // A terminated report removes the fill and notifies through the fallback before
                // the control and status sequence checks are applied.
                if (intent.getBooleanExtra("terminated", false)) {
                    controller.removeFill(false);
                    fallback.run();
                    break;
                }
                int statusSequence = intent.getIntExtra("status_sequence", -1);
                // Status indices must match the current control sequence and never go backwards.
                // For example, after layer 5 a status of 4 is dropped, while 5 or 6 pass, so a
                // repeat of the latest index is accepted.
                if (intent.getIntExtra("control_sequence", -1) != controller.controlSequence ||
                        statusSequence < 0 || statusSequence < controller.layer)
                    break;
                controller.layer = statusSequence;
                boolean active = intent.getBooleanExtra("ready", false);
                // A ready report while cross-window blur is disabled removes every fill instead of
                // applying one.
                if (active && !controller.windowManager.isCrossWindowBlurEnabled()) {
                    controller.removeAllFills();
                    fallback.run();
                    break;
                }
                IBinder lifetime = extras.getBinder("life");
                // When the life binder changes, the death recipient moves from the old binder to
                // the new one. linkToDeath throws RemoteException when the remote process is
                // already dead, so the fill is then treated as inactive.
                if (controller.ownerBinder != lifetime) {
                    if (controller.ownerBinder != null)
                        controller.ownerBinder.unlinkToDeath(deathRecipient, 0);
                    controller.ownerBinder = lifetime;
                    if (lifetime != null) {
                        try {
                            lifetime.linkToDeath(deathRecipient, 0);
                        } catch (RemoteException error) {
                            controller.ownerBinder = null;
                            controller.hasFill = false;
                            active = false;
                        }
                    }
                }
                // Corners are requested only while active and while retainFill is set.
                boolean corners = active && controller.retainFill && intent.getBooleanExtra("corners", false);
                // apply and the fallback run only when the blur or corner state actually changes,
                // so repeated identical statuses do no work.
                if (controller.blurRequested != active || controller.fillReady != corners) {
                    controller.blurRequested = active;
                    controller.fillReady = corners;
                    controller.apply(null);
                    fallback.run();
                }
                break;
            }
            case 3: {
                CameraIndicatorView view = (CameraIndicatorView) target;
                if ("com.belvenix.module.CAMERA_STATUS".equals(intent.getAction())) {
                    // Only a status sent by systemui and addressed, through its user extra, to
                    // this process's user is accepted.
                    if (!Base.isFromPackage(this, context, "com.android.systemui") ||
                            !Process.myUserHandle().equals(intent.getParcelableExtra("user", UserHandle.class)))
                        break;
                    // A fresh CameraStatus replaces the old one wholesale; numeric extras are
                    // clamped to 0 or more, so missing or negative values read as zero.
                    CameraStatus updated = new CameraStatus();
                    updated.count = Math.max(0, intent.getIntExtra("count", 0));
                    Bitmap left = intent.getParcelableExtra("left", Bitmap.class);
                    // Bitmaps that are missing, recycled or wider or taller than 64 pixels are
                    // dropped. For example, a 64x64 image is kept but a 65x10 one becomes null.
                    updated.leftImage = left == null || left.isRecycled() || left.getWidth() > 64 ||
                            left.getHeight() > 64 ? null : left;
                    Bitmap right = intent.getParcelableExtra("right", Bitmap.class);
                    updated.rightImage = right == null || right.isRecycled() ||
                            right.getWidth() > 64 || right.getHeight() > 64 ? null : right;
                    // Each monochrome flag counts only when its matching image survived the size
                    // check.
                    updated.leftMonochrome = updated.leftImage != null &&
                            intent.getBooleanExtra("leftMonochrome", false);
                    updated.rightMonochrome = updated.rightImage != null &&
                            intent.getBooleanExtra("rightMonochrome", false);
                    updated.pulse = Math.max(0L, intent.getLongExtra("pulse", 0L));
                    // Urgency applies only when the pulse time is positive.
                    updated.pulseUrgent = updated.pulse > 0L &&
                            intent.getBooleanExtra("pulseUrgent", false);
                    updated.deadline = Math.max(0L, intent.getLongExtra("deadline", 0L));
                    updated.total = Math.max(0L, intent.getLongExtra("total", 0L));
                    updated.paused = intent.getBooleanExtra("paused", false);
                    updated.remaining = Math.max(0L, intent.getLongExtra("remaining", 0L));
                    updated.stopwatch = intent.getBooleanExtra("stopwatch", false);
                    updated.stopwatchRunning = updated.stopwatch &&
                            intent.getBooleanExtra("stopwatchRunning", false);
                    // Elapsed stopwatch time is clamped to 0..604800000 ms, which is seven days.
                    // For example, 700000000 becomes 604800000.
                    updated.stopwatchElapsed = Math.max(0L, Math.min(
                            604800000L,
                            intent.getLongExtra("stopwatchElapsed", 0L)));
                    updated.stopwatchSample = Math.max(
                            0L, intent.getLongExtra("stopwatchSample", 0L));
                    float progress = intent.getFloatExtra("activityProgress", -1f);
                    // NaN, infinite or out-of-range progress becomes -1. For example, 1.2 gives -1
                    // and 0.5 stays 0.5.
                    updated.activityProgress = Float.isFinite(progress) &&
                            progress >= 0f && progress <= 1f ? progress : -1f;
                    long now = SystemClock.elapsedRealtime();
                    // Computed from both the old and the new status before ringState is
                    // overwritten, since the old one is lost after the assignment.
                    boolean previousActive = view.ringState.isCounting(now) ||
                            updated.isCounting(now) || view.ringState.stopwatchRunning ||
                            updated.stopwatchRunning;
                    view.ringState = updated;
                    boolean visualsEnabled = view.notificationsEnabled && view.breathingEnabled;
                    // A new pulse is held back while a countdown or stopwatch runs in either
                    // status, or while the view has visual focus and the pulse is not urgent.
                    boolean suppressNewPulse = visualsEnabled && (previousActive ||
                            view.visualFocus && !updated.pulseUrgent);
                    // notificationStart takes the pulse time only when visuals are on and nothing
                    // suppresses it. The display must also be active, and the pulse must be newer
                    // than the last ring start, not before changeTime, and under 4800 ms old. For
                    // example, at now 10000 a pulse of 6000 is 4000 ms old and starts; a pulse of
                    // 5000 does not. If every branch fails, the earlier value stays.
                    if (!visualsEnabled) view.notificationStart = 0L;
                    else if (suppressNewPulse) view.notificationStart = 0L;
                    else if (view.displayActive && updated.pulse > view.ringStartTime &&
                            updated.pulse >= view.changeTime && now - updated.pulse < 4800L)
                        view.notificationStart = updated.pulse;
                    // Recorded after the comparison above, so the same pulse time can never start
                    // the notification twice.
                    view.ringStartTime = updated.pulse;
                    // A count of zero always clears notificationStart, overriding the branches
                    // above.
                    if (updated.count == 0)
                        view.notificationStart = 0L;
                    view.invalidate();
                    view.scheduleNextFrame();
                } else if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                    // Level is scaled to percent and clamped to 0..100, with scale floored at 1 so
                    // it never divides by zero. For example, level 45 and scale 50 give
                    // round(90.0) = 90; a missing level gives -1.
                    view.chargePercent = level < 0 ? -1 : Math.max(0,
                            Math.min(100, Math.round(level * 100f / Math.max(1, scale))));
                    int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
                    view.flashing = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                            status == BatteryManager.BATTERY_STATUS_FULL;
                    // Charging here means plugged into any source, which is tested apart from the
                    // charging or full status held in flashing.
                    boolean charging = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
                    boolean hasTarget = view.displayActive &&
                            view.lowerRingEnabled && view.chargeTargetPercent >= 0 &&
                            view.flashing && view.chargePercent >= 0;
                    LayoutFlags clock = view.frameClock;
                    int observed = view.chargePercent;
                    // The target applies only once chargeArrived is set; otherwise -1 disables it.
                    // due means the observed percent is still below the target.
                    int target = view.chargeArrived ? view.chargeTargetPercent : -1;
                    boolean due = observed >= 0 && target >= 0 && observed < target;
                    // Unplugging clears both flags. While the device stays plugged, pressed is
                    // recomputed only when the target changes, and it becomes due unless focused
                    // is still set. On a fresh plug-in, focused is cleared and pressed starts as
                    // due.
                    if (!charging) {
                        clock.pressed = false;
                        clock.focused = false;
                    } else if (clock.enabled && clock.visible) {
                        if (target != clock.state)
                            clock.pressed = !clock.focused && due;
                    } else {
                        clock.focused = false;
                        clock.pressed = due;
                    }
                    // Storing enabled, visible and state lets the next battery broadcast tell a
                    // continuing plug from a fresh one and notice a changed target.
                    clock.enabled = true;
                    clock.visible = charging;
                    clock.state = target;
                    // A staged target that has now been reached is consumed once
                    boolean arrived = false;
                    // For example, with target 80, a reading of 79 leaves pressed set. A later
                    // reading of 80 clears pressed, sets focused and stamps the arrival time if
                    // hasTarget holds.
                    if (clock.pressed && observed >= 0 && target >= 0 && observed >= target) {
                        clock.pressed = false;
                        clock.focused = true;
                        arrived = hasTarget;
                    }
                    if (arrived) view.chargeArrivalStart = SystemClock.elapsedRealtime();
                }
                // Checked apart from the two branches above, so a time change only resets the
                // rotation tracker before updateVisibility runs.
                if (Intent.ACTION_TIME_CHANGED.equals(intent.getAction()))
                    view.rotationTracker.reset();
                view.updateVisibility();
                break;
            }
            default: {
                Context appContext = (Context) target;
                String command = intent.getStringExtra("action");
                boolean success = false;
                // Mini window commands go to the shell hook and never send the result broadcast,
                // because the break leaves before it.
                if ("mini_window".equals(command) || "mini_exit".equals(command)) {
                    try {
                        MiniWindowHooks shell = MiniWindowHooks.instance;
                        // A missing shell instance is turned into an exception so that it is
                        // logged like any other failure.
                        if (shell == null)
                            throw new IllegalStateException("Native mini window shell is unavailable");
                        shell.handleCommand(appContext, intent);
                    } catch (Exception error) {
                        Logger.warn("Mini window request was not executed", error);
                    }
                    break;
                }
                // success becomes true only if the command ran without throwing; an unknown
                // command throws, so it reports false.
                try {
                    if ("lock".equals(command)) {
                        // goToSleep is reached by reflection and given the current uptime as its
                        // event time.
                        Method sleep = PowerManager.class.getDeclaredMethod("goToSleep", long.class);
                        PowerManager power = appContext.getSystemService(PowerManager.class);
                        sleep.invoke(power, SystemClock.uptimeMillis());
                    } else if ("screenshot".equals(command)) {
                        appContext.sendBroadcast(
                                new Intent("SYSTEM_ACTION_TAKE_SCREENSHOT").setPackage("com.android.systemui"));
                    } else if ("volume".equals(command)) {
                        // ADJUST_SAME with FLAG_SHOW_UI shows the volume panel without changing
                        // the level.
                        appContext.getSystemService(AudioManager.class).adjustVolume(
                                AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
                    } else if ("torch".equals(command)) {
                        appContext.sendBroadcast(
                                new Intent("miui.intent.action.TOGGLE_TORCH")
                                        .setPackage("com.android.systemui")
                                        .putExtra("miui.intent.extra.IS_TOGGLE", true));
                    } else if ("power_menu".equals(command)) {
                        appContext.sendBroadcast(
                                new Intent("SYSTEM_ACTION_POWER_DIALOG").setPackage("com.android.systemui"));
                    } else if ("previous_app".equals(command)) {
                        int displayId = intent.getIntExtra("displayId", -1);
                        // A false return is turned into an exception so the result broadcast
                        // reports failure.
                        if (!CoverAppSwitcher.switchToPrevious(appContext, displayId))
                            throw new IllegalStateException("No previous ordinary application on the active unlocked cover");
                    } else if ("back".equals(command) || "home".equals(command) || "recents".equals(command)) {
                        int displayId = intent.getIntExtra("displayId", -1);
                        if ("recents".equals(command)) {
                            CoverNavigator.navigate(appContext, displayId);
                        } else {
                            // 4 is KeyEvent.KEYCODE_BACK and 3 is KEYCODE_HOME.
                            int keycode = "back".equals(command) ? 4 : 3;
                            KeyNavigationTask task = new KeyNavigationTask();
                            task.context = appContext.getApplicationContext();
                            task.displayId = displayId;
                            task.keyCode = keycode;
                            // The fence orders the task's field stores before the task is handed
                            // to the executor.
                            VarHandle.storeStoreFence();
                            CoverNavigator.executor.execute(task);
                        }
                    } else if ("notifications".equals(command) || "quick_settings".equals(command)) {
                        // The status bar service is reached through ServiceManager and the
                        // IStatusBarService stub by reflection; a failure at any step lands in the
                        // catch below.
                        Class<?> serviceManager = Class.forName("android.os.ServiceManager");
                        Object binder = serviceManager.getMethod("getService", String.class)
                                .invoke(null, "statusbar");
                        Class<?> statusBarStub = Class.forName("com.android.internal.statusbar.IStatusBarService$Stub");
                        Object statusBar = statusBarStub.getMethod("asInterface", IBinder.class).invoke(null, binder);
                        Class<?> statusBarService = Class.forName("com.android.internal.statusbar.IStatusBarService");
                        if ("notifications".equals(command)) {
                            int displayId = intent.getIntExtra("displayId", -1);
                            PanelStateHook hook = PanelStateHook.instance;
                            // Before notifications expand, the panel hook is reset and stamped
                            // with the display id in savedRotation and a timestamp 2200 ms ahead.
                            if (hook != null) {
                                hook.reset();
                                PanelStateHook panel = PanelStateHook.instance;
                                panel.savedRotation = displayId;
                                panel.timestamp = SystemClock.uptimeMillis() + 2200L;
                            }
                            statusBarService.getMethod("expandNotificationsPanel").invoke(statusBar);
                        } else {
                            // The null is wrapped in an array because a bare null would be taken
                            // as the whole varargs array rather than one String argument.
                            statusBarService.getMethod("expandSettingsPanel", String.class).invoke(statusBar, new Object[]{null});
                        }
                    } else {
                        throw new IllegalArgumentException("Unknown tool");
                    }
                    success = true;
                    NativeModule.info("System tool executed: " + command);
                } catch (Exception error) {
                    // After a failed notifications command, the hook is stamped again with
                    // savedRotation -1, replacing the display id set before the failure.
                    if ("notifications".equals(command)) {
                        PanelStateHook hook = PanelStateHook.instance;
                        if (hook != null) {
                            hook.reset();
                            PanelStateHook panel = PanelStateHook.instance;
                            panel.savedRotation = -1;
                            panel.timestamp = SystemClock.uptimeMillis() + 2200L;
                        }
                    }
                    NativeModule.warning("System tool failed: " + command, error);
                }
                // The result goes to the package set on the intent, carrying the request id (0 if
                // absent). Only receivers holding INJECT_EVENTS receive it.
                appContext.sendBroadcast(
                        new Intent("com.belvenix.module.SYSTEM_TOOL_RESULT")
                                .setPackage("com.miui.fliphome")
                                .putExtra("id", intent.getLongExtra("id", 0L))
                                .putExtra("success", success),
                        "android.permission.INJECT_EVENTS");
                break;
            }
        }
    }

}

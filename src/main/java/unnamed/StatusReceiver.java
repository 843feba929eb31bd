/*
 * One receiver class serves five broadcasts, chosen by the type fixed at construction. Each branch
 * writes into the owning NavBarView and then calls its refresh methods. Type 0 handles host-state
 * updates from the system UI package, 1 handles time-zone and clock changes, and 2 handles tool
 * results matched by request id. Type 3 handles a full status or a native tint update, and any
 * other type handles battery level.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.UserHandle;

import java.lang.invoke.VarHandle;
import java.util.TimeZone;
import java.util.concurrent.Executor;

/**
 * Broadcast receiver for SystemUI host state, time zone, tint, status and battery updates.
 */
public final class StatusReceiver extends BroadcastReceiver
{

    /**
     * Values 0 to 3 have their own branches. Any other value reaches the battery branch.
     */
    public final int type;

    public StatusReceiver(NavBarView owner, int type)
    {
        super();
        this.type = type;
        this.owner = owner;
    }


    public final NavBarView owner;

    @Override
    public final void onReceive(Context context,
                                Intent intent)
    {
        int type = this.type;
        // Branch 0 overwrites this with the progress extra. The default branch still sees -1 as
        // the fallback for a missing "level", and then reuses the variable for "scale".
        int progress = -1;
        NavBarView settings = this.owner;
        switch (type)
        {
            case 0:
                // A missing "user" extra yields null, which never equals this process's handle, so
                // the broadcast is ignored.
                if (Base.isFromPackage(this, context,
                        "com.android.systemui") && android.os.Process.myUserHandle().equals(intent.getParcelableExtra("user", UserHandle.class)))
                {


                    // A resync only short-circuits while hostBound is true. A resync that arrives
                    // while unbound falls through and builds a state from the extras.
                    if (intent.getBooleanExtra("resync", false) && settings.hostBound)
                    {
                        settings.hostStamp = 0L;
                        settings.lastFrame = 0L;
                        settings.requestHostEvent("host");
                    } else
                    {
                        var hostState = new HostState();
                        hostState.generation = intent.getLongExtra("generation", 0L);
                        hostState.available = intent.getBooleanExtra("available", false);
                        hostState.focus = intent.getBooleanExtra("focus", false);
                        hostState.expanded = intent.getBooleanExtra("expanded", false);
                        boolean isUrgent = intent.getBooleanExtra("urgent", false);
                        hostState.urgent = isUrgent;
                        int locked = intent.getIntExtra("notifications", 0);
                        // Negative counts are clamped. For example, -3 notifications become 0.
                        hostState.notifications = Math.max(0, locked);

                        int count = intent.getIntExtra("events", 0);
                        hostState.events = Math.max(0, count);

                        String logTag = intent.getStringExtra("app");
                        String appLabel = hostState.app = logTag;
                        // A missing app or clock extra becomes "", so the stored state never
                        // carries null labels.
                        if (appLabel == null)
                        {
                            hostState.app = "";
                        }

                        String clockLabel = intent.getStringExtra("clock");
                        hostState.clock = clockLabel;
                        if (clockLabel == null)
                        {
                            hostState.clock = "";
                        }

                        progress = intent.getIntExtra("progress", -1);

                        // Progress is kept only with focus and a value in 0..100. For example,
                        // focus with 150 stores -1, and no focus with 40 also stores -1.
                        boolean invert = hostState.focus && progress >= 0 && progress <= 100;
                        hostState.progress = invert ? progress : -1;

                        Icon icon = intent.getParcelableExtra("icon", Icon.class);
                        hostState.icon = icon;

                        // The new state is assigned before computeLayoutState. If the result
                        // reports islandInterrupted, onCloseWidgets runs, when set, before any
                        // view update.
                        settings.state = hostState;
                        LayoutRequest request = settings.computeLayoutState();
                        if (request.islandInterrupted)
                        {
                            var openCallback = settings.onCloseWidgets;
                            if (openCallback != null)
                            {
                                openCallback.run();
                            }
                        }

                        boolean b = hostState.available;
                        // An unavailable or urgent host resets the same two stamps that a resync
                        // clears.
                        if (!b || isUrgent)
                        {
                            settings.hostStamp = 0L;
                            settings.lastFrame = 0L;
                        }

                        settings.islandView.updateState(hostState);
                        settings.updateDescriptions();
                        settings.refreshLayout();
                        settings.requestLayout();
                        settings.requestFrameCommit();
                    }
                }
                return;

            case 1:
                String action = intent.getAction();
                // Other actions skip the zone update and only refresh the clock. A missing
                // "time-zone" extra falls back to the default zone, and an unknown id yields GMT
                // through TimeZone.getTimeZone.
                if ("android.intent.action.TIMEZONE_CHANGED".equals(action))
                {
                    action = intent.getStringExtra("time-zone");

                    TimeZone timeZone;
                    if (action == null)
                    {
                        timeZone = TimeZone.getDefault();

                    } else
                    {
                        timeZone =
                                TimeZone.getTimeZone(action);

                    }

                    settings.topClockFormat.setTimeZone(timeZone);
                    settings.bottomClockFormat.setTimeZone(timeZone);
                }

                ClockController clockController = settings.clockController;
                if (clockController.active)
                {
                    clockController.source.refresh();
                    clockController.reschedule();

                } else
                {
                    settings.clockView.updateContentDescriptions();
                }
                return;

            case 2:
                long activeRequestId = settings.requestId;
                // A requestId of 0 means nothing is pending. A result whose "id" differs, or is
                // missing (read as 0), is dropped.
                if (activeRequestId != 0L)
                {
                    long requestId = intent.getLongExtra("id", 0L);
                    if (activeRequestId == requestId)
                    {
                        settings.onSystemToolResult(intent.getBooleanExtra("success", false));
                    }
                }
                return;

            case 3:
                boolean nativeTint = "com.belvenix.module.NATIVE_TINT".equals(intent.getAction());

                ClockFaceView view = settings.clockView;
                var oldBatteryState = settings.wallpaper;

                // A native tint update edits the current state in place.
                var newBatteryState = nativeTint
                        ? oldBatteryState
                        : FlipStatusUtilsKt.readBatteryState(intent);

                if (nativeTint)
                {
                    long timestamp = intent.getLongExtra("tint_at", 0L);


                    // An older tint_at than the stored one returns before any state or colour
                    // change. Equal stamps, such as 0 and 0, are applied.
                    if (timestamp < oldBatteryState.tintTimestamp)
                    {
                        return;
                    } else
                    {
                        newBatteryState.tintKnown = intent.getBooleanExtra("tint_known", false);
                        newBatteryState.statusTint = intent.getIntExtra("status_tint", 0);
                        newBatteryState.tintDisplayId = intent.getIntExtra("tint_display", -1);
                        newBatteryState.tintTimestamp = timestamp;
                    }

                } else if (newBatteryState.tintTimestamp < oldBatteryState.tintTimestamp)
                {
                    newBatteryState.statusTint = oldBatteryState.statusTint;
                    newBatteryState.tintDisplayId = oldBatteryState.tintDisplayId;
                    newBatteryState.tintKnown = oldBatteryState.tintKnown;
                    newBatteryState.tintTimestamp = oldBatteryState.tintTimestamp;
                }

                settings.wallpaper = newBatteryState;


                // lastUnhide is cleared only when the tint is known, a display is attached and its
                // id matches tintDisplayId, and the tint's brightness matches lightTheme.
                if (settings.lastUnhide && newBatteryState.tintKnown && settings.getDisplay() != null && newBatteryState.tintDisplayId == settings.getDisplay().getDisplayId())
                {
                    int forcedTint = 0xff000000;
                    // OR-ing with 0xff000000 forces full alpha before the luminance test. For
                    // example, 0x00FFFFFF becomes 0xFFFFFFFF, with luminance 1.0, which is above
                    // 0.5.
                    int resolvedColor = forcedTint | newBatteryState.statusTint;


                    boolean currentLuminance = Color.luminance(resolvedColor) > 0.5f;
                    var shouldInvert = currentLuminance == settings.lightTheme;
                    if (shouldInvert)
                    {
                        settings.lastUnhide = false;
                    }
                }

                settings.updateColors();
                // Only full status broadcasts reach this block. The log line prints once, because
                // suppressed is set right after and is never cleared in this class.
                if (!nativeTint)
                {
                    if (!settings.suppressed)
                    {
                        Logger.info("SystemUI status received; centre=" + settings.wallpaper.centre() + " signal=" + settings.wallpaper.signalLevel);
                    }

                    settings.suppressed = true;
                    view.updateContentDescriptions();
                    settings.updateTimeTicker();

                    Context applicationContext = settings.getContext().getApplicationContext();

                    // The state is turned into an intent whose extras bundle, together with the
                    // application context, goes to DispatchRunnable(13) on the background
                    // executor. The fence orders both field writes before execute.
                    Intent nativePayload = FlipStatusUtilsKt.toNativeStatusIntent(settings.wallpaper);
                    Bundle nativeBundle = nativePayload.getExtras();

                    Executor executor = ReportSender.backgroundExecutor;
                    DispatchRunnable task = new DispatchRunnable(13);

                    task.first = applicationContext;
                    task.second = nativeBundle;
                    VarHandle.storeStoreFence();

                    executor.execute(task);
                }

                view.invalidate();
                return;

            default:

                int status = intent.getIntExtra("level", progress);
                progress = intent.getIntExtra("scale", 100);

                ClockFaceView clockViewReference = settings.clockView;

                if (status >= 0)
                {
                    // The level is scaled to a percentage. For example, level 45 with scale 50
                    // gives 90. A scale of 0 or below is replaced by 1 to avoid dividing by zero.
                    status = Math.round(100.0f * status / Math.max(1, progress));

                } else
                {
                    int unknownBatteryLevel = -1;
                    status = unknownBatteryLevel;
                }

                settings.wallpaper.level = status;

                int batteryState = intent.getIntExtra("status", 0);
                // Statuses 2 and 5 are BatteryManager's charging and full values, and both count
                // as charging.
                boolean isBatteryCharging = batteryState == 2 || batteryState == 5;

                settings.wallpaper.charging = isBatteryCharging;

                clockViewReference.updateContentDescriptions();
                clockViewReference.invalidate();
        }


    }
}

/*
 * Keeps a shared battery state in step with broadcasts. Kind 0 rewrites level, charging, airplane
 * mode and power-save, refreshes Wi-Fi and subscription, then schedules an update; any other kind
 * only schedules.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;

public final class BatteryStateReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive: 0 runs the full refresh and any other value only calls
     * scheduleUpdate.
     */
    public final int kind;
    public final SystemStatusSource monitor;

    public BatteryStateReceiver(SystemStatusSource batteryStateMonitor, int i) {
        super();
        this.kind = i;
        this.monitor = batteryStateMonitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                final Context context2 = this.monitor.context;
                final BatteryState state = this.monitor.state;
                // Once the monitor is released, kind 0 broadcasts do nothing at all, not even
                // scheduling; the default branch does not check this flag.
                if (!this.monitor.released) {
                    boolean batteryChanged = "android.intent.action.BATTERY_CHANGED".equals(intent.getAction());
                    // Level and charging change only on BATTERY_CHANGED; other actions delivered
                    // here leave them as they were but still refresh the fields below.
                    if (batteryChanged) {
                        int rawLevel = intent.getIntExtra("level", -1);
                        int scale = intent.getIntExtra("scale", 100);
                        // Level becomes a percentage: level 45 with scale 50 gives
                        // round(4500/50)=90, a missing level gives -1, and max(1, scale) keeps a
                        // zero scale from dividing by zero.
                        state.level = rawLevel < 0 ? -1 : Math.round((((float) rawLevel) * 100.0f) / Math.max(1, scale));
                        int batteryStatus = intent.getIntExtra("status", 0);
                        // Status 2 and 5 are BatteryManager's CHARGING and FULL, so a full battery
                        // on the charger still counts as charging.
                        state.charging = batteryStatus == 2 || batteryStatus == 5;
                    }
                    // Airplane mode and power-save are read again on every kind 0 broadcast
                    // because the battery intent does not carry them.
                    state.airplaneMode = Settings.Global.getInt(context2.getContentResolver(), "airplane_mode_on", 0) != 0;
                    state.powerSave = ((PowerManager) context2.getSystemService(PowerManager.class)).isPowerSaveMode();
                    this.monitor.refreshWifi();
                    this.monitor.refreshSubscription();
                    // Called after all state fields and the Wi-Fi and subscription refreshes, so
                    // the update is queued only once the new values are written.
                    this.monitor.scheduleUpdate();
                    return;
                }
                return;
            default:
                this.monitor.scheduleUpdate();
                return;
        }
    }
}

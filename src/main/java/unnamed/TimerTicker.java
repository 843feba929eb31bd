/*
 * Self-rescheduling poll that refreshes the Wi-Fi, airplane-mode and power-save fields on the
 * host's wallpaper object, redraws the clock view, and posts its handler task again. Clearing
 * active stops the chain, because the poll returns before rescheduling. A suppressed host skips
 * the refresh but still reschedules.
 */
package unnamed;

import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.provider.Settings;

/** 轮询 Wi-Fi、飞行模式与省电状态并刷新视图；前 12 次间隔 2.5 秒，之后每 60 秒。 */
public final class TimerTicker {
    public boolean active;
    public int pollCount;
    public Object owner;
    public Object handler;
    public void poll() {
        FrameClock clock = (FrameClock) this.owner;
        if (!this.active) return;
        NavBarView host = clock.host;
        ClockFaceView clockView = host.clockView;
        if (!host.suppressed) {
            try {
                WifiManager wifi = host.getContext().getSystemService(WifiManager.class);
                WifiInfo info = wifi.getConnectionInfo();
                BatteryState wallpaper = host.wallpaper;
                wallpaper.wifiAvailable = true;
                wallpaper.wifiEnabled = wifi.isWifiEnabled();
                boolean connected = wallpaper.wifiEnabled && info != null && info.getSupplicantState() == SupplicantState.COMPLETED;
                wallpaper.wifiConnected = connected;
                // The level is -1 unless the device is connected with an RSSI strictly between
                // -127 and 0. The five-level result is capped at 3, so a level of 4 reports 3.
                wallpaper.wifiLevel = connected && info.getRssi() > -127 && info.getRssi() < 0 ? Math.min(3, WifiManager.calculateSignalLevel(info.getRssi(), 5)) : -1;
                host.wallpaper.airplaneMode = Settings.Global.getInt(host.getContext().getContentResolver(), "airplane_mode_on", 0) != 0;
                host.wallpaper.powerSave = host.getContext().getSystemService(PowerManager.class).isPowerSaveMode();
            } catch (SecurityException e) {
                // Fields set before the exception keep their new values, and airplaneMode and
                // powerSave keep their old ones.
                host.wallpaper.wifiAvailable = false;
            }
            clockView.updateContentDescriptions();
            clockView.invalidate();
        }
        this.pollCount++;
        // With pollCount starting at zero, polls 1 to 11 schedule the next one in 2500 ms, and
        // every poll from the 12th on waits 60000 ms.
        long delay = this.pollCount < 12 ? 2500L : 60_000L;
        clock.host.uiHandler.postDelayed((DispatchTask) this.handler, delay);
    }
}

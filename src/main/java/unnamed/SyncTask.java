package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.provider.Settings;

import com.belvenix.module.BelveNixApplication;

import kotlin.Unit;

/**
 * One framework sync's delivery (set up by SettingsController.beginSync): hands saved settings to
 * the connected framework service by writing them to its remote preferences, which the module
 * reads. The settings pipeline calls it with each saved Controls; a throw marks the delivery
 * failed.
 */
public final class SyncTask implements BodyLambda {
    public SettingsController controller;
    public boolean isOwnerUser;
    public Context context;
    /** The service's remote preferences ("belvenix_controls"). */
    public SharedPreferences prefs;
    public SyncMarker marker;
    /** The sync stamp's uptime part (elapsedRealtimeNanos) of the last delivery, -1 before any. */
    public TimestampRef elapsed;
    /** The framework service this sync belongs to. */
    public ListenerEntry listener;

    @Override
    public final Object invoke(Object value) {
        Controls settings = (Controls) value;
        // A service that has gone or been replaced no longer takes this sync's deliveries.
        if (BelveNixApplication.listenerScope.getValue() != listener) {
            throw new IllegalStateException("The framework service of this sync is no longer connected");
        }
        int boot = -1;
        long elapsedNanos = -1L;
        // The system framework orders the settings it receives by boot and uptime, and applies
        // those of the owner user only; other users write no stamp.
        if (isOwnerUser) {
            boot = Settings.Global.getInt(context.getContentResolver(), Settings.Global.BOOT_COUNT, 0);
            // Stamps of one sync only grow, even when two deliveries read the same clock value.
            elapsedNanos = Math.max(SystemClock.elapsedRealtimeNanos(), elapsed.value + 1);
            elapsed.value = elapsedNanos;
        }
        SettingsController.persistSettings(prefs, settings, boot, elapsedNanos);
        marker.delivered = settings;
        // The framework now holds these settings: their display policy, sync time and revision.
        controller.appliedSnapshot.update(null, SettingsCodec.snapshotOf(settings));
        controller.lastSettingsGeneration = elapsedNanos;
        controller.pid.update(null, settings.revision);
        return Unit.INSTANCE;
    }
}

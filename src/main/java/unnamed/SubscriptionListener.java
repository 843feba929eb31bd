package unnamed;

import android.telephony.SubscriptionManager;

/** Follows SIM changes for SystemStatusSource: re-selects the subscription and schedules an update. */
public final class SubscriptionListener extends SubscriptionManager.OnSubscriptionsChangedListener {
    public final SystemStatusSource monitor;

    public SubscriptionListener(SystemStatusSource monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onSubscriptionsChanged() {
        if (monitor.released) {
            return;
        }
        monitor.refreshSubscription();
        monitor.scheduleUpdate();
    }
}

/*
 * Telephony callback tied to one subscription id. It feeds signal, service, display,
 * data-connection and active-data-subscription changes into its SystemStatusSource. Every handler
 * does nothing once the source is released, or once the source has moved to a different callback
 * or subscription, so a stale registration cannot overwrite current state. Each accepted event
 * updates the relevant fields and then calls scheduleUpdate.
 */
package unnamed;

import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class SubscriptionStateCallback extends TelephonyCallback implements TelephonyCallback.SignalStrengthsListener, TelephonyCallback.ServiceStateListener, TelephonyCallback.DisplayInfoListener, TelephonyCallback.DataConnectionStateListener, TelephonyCallback.ActiveDataSubscriptionIdListener {
    public final SystemStatusSource owner;
    /**
     * The subscription this callback was registered for; it is checked against the source's
     * current subscriptionId on every event.
     */
    public final int subId;

    public SubscriptionStateCallback(SystemStatusSource systemStatusSource, int i) {
        super();
        this.owner = systemStatusSource;
        this.subId = i;
    }

    @Override
    public final void onActiveDataSubscriptionIdChanged(int subId) {
        if (!this.owner.released) {
            SystemStatusSource monitor = this.owner;
            if (monitor.telephonyCallback == this && this.subId == monitor.subscriptionId) {
                // Subscription data is refreshed first, then an update is scheduled.
                monitor.refreshSubscription();
                monitor.scheduleUpdate();
            }
        }
    }

    @Override
    public final void onDataConnectionStateChanged(int state, int networkType) {
        if (!this.owner.released) {
            SystemStatusSource monitor = this.owner;
            if (monitor.telephonyCallback == this && this.subId == monitor.subscriptionId) {
                // The network type is stored in intFields.flags, and the text is rebuilt before
                // the update is scheduled.
                monitor.intFields.flags = networkType;
                monitor.updateText();
                monitor.scheduleUpdate();
            }
        }
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        if (!this.owner.released) {
            SystemStatusSource monitor = this.owner;
            if (monitor.telephonyCallback == this && this.subId == monitor.subscriptionId) {
                // Both the network type and its override type are stored before the text is
                // rebuilt.
                monitor.intFields.displayType = telephonyDisplayInfo.getNetworkType();
                monitor.intFields.overrideType = telephonyDisplayInfo.getOverrideNetworkType();
                monitor.updateText();
                monitor.scheduleUpdate();
            }
        }
    }

    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        if (!this.owner.released) {
            SystemStatusSource monitor = this.owner;
            if (monitor.telephonyCallback == this && this.subId == monitor.subscriptionId) {
                // The source reads what it needs from the ServiceState itself.
                monitor.applyServiceState(serviceState);
                monitor.scheduleUpdate();
            }
        }
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        if (!this.owner.released) {
            SystemStatusSource monitor = this.owner;
            if (monitor.telephonyCallback == this && this.subId == monitor.subscriptionId) {
                // The raw SignalStrength is reduced to a level by the source's signalLevel before
                // it is stored.
                monitor.state.signalLevel = monitor.signalLevel(signalStrength);
                monitor.scheduleUpdate();
            }
        }
    }
}

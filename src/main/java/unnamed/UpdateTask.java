package unnamed;

import android.net.ConnectivityManager;
import android.telephony.SubscriptionManager;

/**
 * SystemStatusSource's main-thread jobs, told apart by kind. Kind 0 is the coalesced update: it
 * copies the latest status-bar tint sample into the state and broadcasts the whole state to the
 * flip home. Kinds 1 to 5 undo one registration of a failed start: 1 the status receiver, 2 the
 * request receiver, 3 the Wi-Fi network callback, 4 the subscription listener, 5 the telephony
 * callback.
 */
public final class UpdateTask implements Runnable {
    public final int kind;
    public SystemStatusSource owner;

    public UpdateTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        SystemStatusSource owner = this.owner;
        switch (kind) {
            case 0:
                if (!owner.ready || owner.released) {
                    return;
                }
                FrameCallback.copySample(owner.state);
                owner.context.sendBroadcast(FlipStatusUtilsKt.toNativeStatusIntent(owner.state));
                return;
            case 1:
                owner.context.unregisterReceiver(owner.statusReceiver);
                return;
            case 2:
                owner.context.unregisterReceiver(owner.requestReceiver);
                return;
            case 3:
                owner.context.getSystemService(ConnectivityManager.class).unregisterNetworkCallback(owner.networkCallback);
                return;
            case 4:
                owner.context.getSystemService(SubscriptionManager.class)
                        .removeOnSubscriptionsChangedListener(owner.subscriptionListener);
                return;
            default:
                owner.telephonyManager.unregisterTelephonyCallback(owner.telephonyCallback);
                return;
        }
    }
}

package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * SystemUI-side receivers the module registers, chosen by kind: 0 takes the app's camera-status
 * requests and 1 user switches, both answered by a fresh camera-status publication; any other
 * kind takes screen on/off and user-present changes, which re-check the status bar views.
 */
public final class StateReceiver extends BroadcastReceiver {
    public final int kind;

    public StateReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
            case 1:
                // The refresh reads the current user and rebuilds the status it broadcasts, so a
                // request and a user switch need nothing more than a queued refresh.
                StatusBarIconHook.scheduleRefresh();
                return;
            default:
                TextViewTracker.refresh();
                return;
        }
    }
}

/*
 * Forwards two connectivity callbacks to a SystemStatusSource. On a capabilities change or a lost
 * network it calls refreshWifi and then scheduleUpdate, in that order. All other callbacks keep
 * the base class behaviour.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback
{
    public final SystemStatusSource monitor;
    
    public NetworkChangeCallback(final SystemStatusSource monitor) {
        super();
        this.monitor = monitor;
    }
    
    @Override
    public final void onCapabilitiesChanged(final Network network, final NetworkCapabilities networkCapabilities) {
        this.monitor.refreshWifi();
        this.monitor.scheduleUpdate();
    }
    
    @Override
    public final void onLost(final Network network) {
        this.monitor.refreshWifi();
        this.monitor.scheduleUpdate();
    }
}

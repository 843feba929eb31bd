// Stand-in for the libxposed service library's remote-preferences factory: opens one remote
// preference group of a framework service. The real call goes through the service's binder.
package unnamed;

import android.os.RemoteException;

public final class RemoteCalls {
    private RemoteCalls() {
    }

    public static ServicePreferences call(ListenerEntry service, String group) throws RemoteException {
        return new ServicePreferences(group);
    }
}

// Stand-in for the libxposed service library's XposedService.ServiceException.
package unnamed;

import android.os.RemoteException;

/** A failed call to the framework's service, as an unchecked exception. */
public final class ServiceException extends RuntimeException {
    public ServiceException(RemoteException cause) {
        super(cause);
    }
}

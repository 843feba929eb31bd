// Stand-in for the libxposed service library's IXposedService binder proxy (IXposedService.Stub.Proxy).
package unnamed;

import android.os.IBinder;

/** The proxy of a received service binder: the app reaches the framework's service through it. */
public final class ServiceWrapper {
    /** The remote binder (the proxy's mRemote). */
    public final IBinder binder;

    public ServiceWrapper(IBinder binder) {
        this.binder = binder;
    }
}

// Stand-in for the libxposed service library's XposedService: one connection to the framework's service.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A service the framework handed to the app, reached through its binder proxy. The library's
 * shortened member names are kept: a() the framework's API version, b() the processes the module
 * is loaded in, c() the module's scope, b the remote preference groups opened so far. What the
 * stand-in framework answers is held in apiVersion, loadedTargets and scope.
 */
public final class ListenerEntry {
    /** The binder proxy of the service (XposedService.getRaw()). */
    public final ServiceWrapper wrapper;
    /** Remote preference groups by name, opened once each; guard with the service's lock. */
    public final HashMap b = new HashMap();
    public long apiVersion = 100;
    /** on0 records. */
    public final ArrayList loadedTargets = new ArrayList();
    /** Package names, "system" for the system framework. */
    public final ArrayList scope = new ArrayList();

    public ListenerEntry(ServiceWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /** getAPIVersion. */
    public long a() {
        return apiVersion;
    }

    /** The processes the module is loaded in (API 102 and later). */
    public Iterable b() {
        return new ArrayList(loadedTargets);
    }

    /** getScope. */
    public ArrayList c() {
        return new ArrayList(scope);
    }

    public void submit(java.util.List packages, ListResultCallback callback) {
        // requestScope: asks the framework to add packages to the module's scope. The stand-in
        // framework approves at once: the packages join scope and the callback gets them.
        ArrayList approved = new ArrayList();
        for (Object name : packages) {
            if (!scope.contains(name)) {
                scope.add(name);
            }
            approved.add(name);
        }
        callback.onResult(approved);
    }

    /** getScope, the library's unshortened name: the module's scope (same as c()). */
    public ArrayList getScope() {
        return c();
    }

    /** requestScope, the library's unshortened name (same as submit). */
    public void requestScope(java.util.List packages, ListResultCallback callback) {
        submit(packages, callback);
    }
}

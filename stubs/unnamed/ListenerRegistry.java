// Stand-in for the libxposed service library's XposedServiceHelper: services received before the app registered.
package unnamed;

import android.app.Application;

import java.util.HashSet;

/**
 * The services that arrived while no listener was registered, and the listener once registered.
 * The app registers in its onCreate: it sets application and drains pending under pending's lock.
 */
public final class ListenerRegistry {
    /** ListenerEntry services waiting for the app; guarded by its own lock. */
    public static final HashSet pending = new HashSet();
    /** The registered listener: the app, once it has started. */
    public static Application application;

    private ListenerRegistry() {
    }
}

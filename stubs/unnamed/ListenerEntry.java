// Stand-in for the libxposed service library's XposedService: one connection to the framework's service.
package unnamed;

/** A service the framework handed to the app, reached through its binder proxy. */
public final class ListenerEntry {
    /** The binder proxy of the service (XposedService.getRaw()). */
    public final ServiceWrapper wrapper;

    public ListenerEntry(ServiceWrapper wrapper) {
        this.wrapper = wrapper;
    }
}

// Stand-in for the libxposed service library's record of one process where the module is loaded.
package unnamed;

/** One process the framework loaded the module into. */
public final class on0 {
    /** The process name, e.g. "system_server". */
    public final String b;
    /** Its apply state: 2 still runs an earlier version, 3 loading an update, 4 the update did not finish. */
    public final int c;
    /** The module version code loaded there. */
    public final long d;

    public on0(String process, int applyState, long versionCode) {
        this.b = process;
        this.c = applyState;
        this.d = versionCode;
    }

    @Override
    public String toString() {
        return "LoadedTarget(process=" + b + ", applyState=" + c + ", versionCode=" + d + ")";
    }
}

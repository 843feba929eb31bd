// Stand-in for the libxposed service library's record of one running target the module is loaded in, under its
// short name: a the package name, b the process id, c the load state (1 the current version is loaded, 2 an
// earlier version still runs, 3 an update is loading, 4 the update did not finish), d the loaded version code.
// The getters are the same values under the names other code reads them by.
package unnamed;

public final class ft {
    public final String a;
    public final int b;
    public final int c;
    public final long d;

    public ft(String packageName, int pid, int state, long versionCode) {
        this.a = packageName;
        this.b = pid;
        this.c = state;
        this.d = versionCode;
    }

    public String getPackageName() {
        return a;
    }

    public int getPid() {
        return b;
    }

    public int getState() {
        return c;
    }

    public long getVersionCode() {
        return d;
    }

    @Override
    public String toString() {
        return "RunningTarget(packageName=" + a + ", pid=" + b + ", state=" + c + ", versionCode=" + d + ')';
    }
}

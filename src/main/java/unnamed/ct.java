// The status of one hooked process as the status card shows it (buildPluginInfo makes it): a the process key
// ("fliphome", "systemui" or "screenshot"), b the status code, c the note shown with it, d the module build
// detail. The getters and setters are the same values under the names other code uses.
package unnamed;

public final class ct {
    public String a;
    public int b;
    public String c;
    public String d;

    public String getProcessName() {
        return a;
    }

    public void setProcessName(String processName) {
        a = processName;
    }

    public int getStatus() {
        return b;
    }

    public void setStatus(int status) {
        b = status;
    }

    public String getNote() {
        return c;
    }

    public void setNote(String note) {
        c = note;
    }

    public String getModuleBuild() {
        return d;
    }

    public void setModuleBuild(String moduleBuild) {
        d = moduleBuild;
    }

    @Override
    public String toString() {
        return "ProcessStatus(process=" + a + ", status=" + b + ", note=" + c + ", moduleBuild=" + d + ')';
    }
}

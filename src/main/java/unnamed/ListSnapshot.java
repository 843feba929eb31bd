package unnamed;

import java.util.List;

/**
 * Where the module runs, as the framework service answers: mode 0 no framework connected, 1 the
 * framework's API (apiVersion) can't be asked, 2 the question failed for now, 3 modules holds the
 * answer.
 */
public final class ListSnapshot {
    public final int mode;
    public final int apiVersion;
    public final List modules;

    public ListSnapshot(int mode, int apiVersion, List modules) {
        this.mode = mode;
        this.apiVersion = apiVersion;
        this.modules = modules;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListSnapshot)) {
            return false;
        }
        ListSnapshot other = (ListSnapshot) o;
        return mode == other.mode && apiVersion == other.apiVersion && modules.equals(other.modules);
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(mode) * 31 + Integer.hashCode(apiVersion)) * 31 + modules.hashCode();
    }

    @Override
    public String toString() {
        return "ListSnapshot(mode=" + mode + ", apiVersion=" + apiVersion + ", modules=" + modules + ")";
    }
}

package unnamed;

import java.util.Objects;

/**
 * The framework connection as the settings screens show it: active while a framework service is
 * connected, with a line naming it.
 */
public final class SettingState {
    public final boolean active;
    public final String summary;

    /** Not connected. */
    public SettingState() {
        this(false, "未连接 LSPosed");
    }

    public SettingState(boolean active, String summary) {
        this.active = active;
        this.summary = summary;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingState)) {
            return false;
        }
        SettingState other = (SettingState) o;
        return active == other.active && Objects.equals(summary, other.summary);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(active) * 31 + Objects.hashCode(summary);
    }

    @Override
    public String toString() {
        return "SettingState(active=" + active + ", summary=" + summary + ")";
    }
}

package unnamed;

import java.util.Objects;

/**
 * The framework connection as the settings screens show it: active while a framework service is
 * connected and takes the settings, with a title line and a message.
 */
public final class SettingState {
    /** The framework's name while connected, else what the connection lacks. */
    public final String summary;
    public final String message;
    public final boolean active;

    /** Not connected. */
    public SettingState() {
        this("未连接 LSPosed", "设置仅保存在本机", false);
    }

    public SettingState(String summary, String message, boolean active) {
        this.summary = summary;
        this.message = message;
        this.active = active;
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
        return Objects.equals(summary, other.summary) && Objects.equals(message, other.message)
                && active == other.active;
    }

    @Override
    public int hashCode() {
        return Objects.hash(summary, message, active);
    }

    @Override
    public String toString() {
        return "SettingState(summary=" + summary + ", message=" + message + ", active=" + active + ")";
    }
}

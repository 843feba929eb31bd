package unnamed;

import java.util.Objects;

/**
 * What one host process (fliphome or systemui) last reported through RuntimeProvider, read back
 * from the "runtime" preferences. received is false when the host never reported; the other
 * fields then hold their -1 / "" defaults.
 */
public final class RuntimeStatus {
    public final boolean received;
    /** The settings revision the host runs with. */
    public final int generation;
    public final boolean enabled;
    /** The module's version code in the host, -1 without a valid module record. */
    public final int hookVersionCode;
    public final String hookVersionName;
    public final int pid;
    /** Wall-clock time of the report, in milliseconds. */
    public final long reportedWallTime;
    /** Uptime of the report (elapsedRealtime), in milliseconds. */
    public final long reportedElapsed;
    /** The host's capability list, null without a valid module record. */
    public final String caps;

    public RuntimeStatus(boolean received, int generation, boolean enabled, int hookVersionCode,
            String hookVersionName, int pid, long reportedWallTime, long reportedElapsed, String caps) {
        this.received = received;
        this.generation = generation;
        this.enabled = enabled;
        this.hookVersionCode = hookVersionCode;
        this.hookVersionName = hookVersionName;
        this.pid = pid;
        this.reportedWallTime = reportedWallTime;
        this.reportedElapsed = reportedElapsed;
        this.caps = caps;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RuntimeStatus)) {
            return false;
        }
        RuntimeStatus other = (RuntimeStatus) o;
        return received == other.received && generation == other.generation && enabled == other.enabled
                && hookVersionCode == other.hookVersionCode && Objects.equals(hookVersionName, other.hookVersionName)
                && pid == other.pid && reportedWallTime == other.reportedWallTime
                && reportedElapsed == other.reportedElapsed && Objects.equals(caps, other.caps);
    }

    @Override
    public int hashCode() {
        return Objects.hash(received, generation, enabled, hookVersionCode, hookVersionName, pid, reportedWallTime,
                reportedElapsed, caps);
    }

    @Override
    public String toString() {
        return "RuntimeStatus(received=" + received + ", generation=" + generation + ", enabled=" + enabled
                + ", hookVersionCode=" + hookVersionCode + ", hookVersionName=" + hookVersionName + ", pid=" + pid
                + ", reportedWallTime=" + reportedWallTime + ", reportedElapsed=" + reportedElapsed + ", caps=" + caps
                + ")";
    }
}

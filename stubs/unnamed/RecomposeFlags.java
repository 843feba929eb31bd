// Compose runtime's updateChangedFlags under one more name (see ChangedFlags).
package unnamed;

/**
 * Each of the three methods returns ChangedFlags.updateChangedFlags(flags) unchanged.
 */
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return ChangedFlags.updateChangedFlags(flags);
    }

    public static int updateChanged(int flags) {
        return ChangedFlags.updateChangedFlags(flags);
    }
}

/*
 * Config entry that carries only an active flag: getNodes always returns null, and toString prints
 * Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState implements ConfigEntry {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final ConstantFlagNode getNodes() {
        return null;
    }

    @Override
    public final String toString() {
        String statusLabel;
        if (active) {
            statusLabel = "Active";
        } else {
            statusLabel = "New";
        }
        return "Empty{" + statusLabel + '}';
    }
}

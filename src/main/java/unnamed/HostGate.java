package unnamed;

/**
 * Whether the module may own a flip-home cover root: enabled follows the settings' master switch,
 * powerMode is raised while the host window is in power mode (the stock window is restored then).
 */
public final class HostGate {
    public boolean enabled;
    public boolean powerMode;

    public boolean active() {
        return enabled && !powerMode;
    }
}

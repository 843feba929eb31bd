package unnamed;

/**
 * The cover root's visibility as the host asked for it. requested records only the host's own
 * setVisibility calls: none made while the host updates its orientation (rotating) or while the
 * module applies its own target (applying).
 */
public final class HostVisibility {
    public int requested;
    public boolean rotating;
    public boolean applying;
}

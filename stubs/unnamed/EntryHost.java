// Stands in for the host a registry entry points to (SwitchContinuation case 3): it carries the listener hub.
package unnamed;

public final class EntryHost {
    public ListenerHub hub;
}

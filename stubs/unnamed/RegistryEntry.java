// Stands in for a registry entry whose host is read through a state (SwitchContinuation case 3).
package unnamed;

public final class RegistryEntry {
    public StateHolder3 host;
}

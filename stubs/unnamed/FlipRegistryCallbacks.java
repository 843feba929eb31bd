// Stands in for the callbacks holder a switch group registers with (SwitchContinuation case 3): either a listener
// hub directly or a registry entry whose host has one. Which library class it is, is not known.
package unnamed;

public final class FlipRegistryCallbacks {
    public ListenerHub hub;
    public RegistryEntry entry;
}

// Stands in for Compose UI's DelegatableNode.RegistrationHandle: a registration (a rect-change callback) that can be
// undone.
package unnamed;

public interface Registration {
    void unregister();
}

// Stands in for Compose UI's DelegatableNode, the interface modifier-node kinds such as pointer-input nodes extend; no
// member is called through it.
package unnamed;

public interface AttachedNode {
}

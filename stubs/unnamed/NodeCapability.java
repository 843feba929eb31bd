// Stand-in for Compose's DelegatableNode: the marker every modifier-node capability extends.
package unnamed;

public interface NodeCapability {
}

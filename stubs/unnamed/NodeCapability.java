// Stand-in for Compose's DelegatableNode: the marker every modifier-node capability extends.
package unnamed;

public interface NodeCapability {

    /** DelegatableNode.onDensityChange: the density of the node's layout changed; nothing by default. */
    default void onDensityChange() {
    }
}

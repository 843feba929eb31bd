// Stands in for Compose foundation's OverscrollEffect as the scrolling container node (AlignmentDelegateNode) uses
// it: create() is its node (OverscrollEffect.node), delegated to by the container.
package unnamed;

public interface NodePolicy {
    AttachableNode create();
}

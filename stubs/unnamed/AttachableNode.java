// Stands in for the modifier node of Compose foundation's OverscrollEffect (OverscrollEffect.node, a DelegatableNode),
// which the scrolling container node (AlignmentDelegateNode) delegates to. It is a modifier node; nothing more of it
// is called.
package unnamed;

public abstract class AttachableNode extends ModifierNode {
}

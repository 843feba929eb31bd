// Stands in for Compose UI's DelegatableNode under the name InputListener (a SemanticsModifierNode) gives it;
// NodeCapability is the same marker under its fuller name.
package unnamed;

public interface NodeBase extends NodeCapability {
}

// Stand-in for Compose UI's SemanticsModifierNode under its short name: F0 (applySemantics) writes the node's
// semantics properties into the receiver.
package unnamed;

public interface pz1 extends a50 {
    void F0(a02 receiver);
}

// Stands in for Compose UI's SemanticsModifierNode: a modifier node that adds semantics properties
// (applySemantics = applyTo) and may clear or merge its descendants' semantics.
package unnamed;

public interface ViewNode {
    boolean clearsDescendants();

    boolean mergesDescendants();

    void applyTo(Widget receiver);
}

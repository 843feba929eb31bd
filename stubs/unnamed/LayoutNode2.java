// Stands in for Compose UI's Modifier.Node under the name some files give it (the tail node and a few
// layout nodes extend it); it is a ModifierNode.
package unnamed;

public abstract class LayoutNode2 extends ModifierNode {
}

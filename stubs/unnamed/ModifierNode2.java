// Compose UI's Modifier.Node under another name: see ModifierNode.
package unnamed;

public abstract class ModifierNode2 extends ModifierNode {
}

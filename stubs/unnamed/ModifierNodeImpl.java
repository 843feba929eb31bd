// Stands in for the Compose modifier node that KeyedModifierElement creates: a node holding one key.
package unnamed;

public final class ModifierNodeImpl extends ModifierNode {
    public Extent key;
}

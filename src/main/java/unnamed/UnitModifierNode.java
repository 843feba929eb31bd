/*
 * Modifier node whose traversal unit is always the shared TraversalKey.INSTANCE.
 */
package unnamed;

public final class UnitModifierNode extends ModifierNode implements TraversableNode {
    public NodeOwner owner;

    @Override
    public final Object getUnit() {
        return TraversalKey.INSTANCE;
    }
}

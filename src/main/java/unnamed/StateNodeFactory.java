/*
 * Modifier element that builds StateNodeImpl nodes carrying its key and moves a new key into an
 * existing node on update.
 */
package unnamed;

final class StateNodeFactory extends ModifierElement2 {
    public Transform key;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StateNodeFactory)) return false;
        // Equality is by key identity while hashCode uses key.hashCode; these stay consistent
        // because one object always hashes alike, but a null key makes hashCode throw.
        return this.key == ((StateNodeFactory) obj).key;
    }

    @Override
    public final LayoutNode2 create() {
        Transform transform = this.key;
        StateNodeImpl stateNode = new StateNodeImpl();
        stateNode.key = transform;
        return stateNode;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        // The node is reused and only its key is replaced; the cast fails for any node type other
        // than StateNodeImpl.
        StateNodeImpl stateNode = (StateNodeImpl) modifierNode;
        stateNode.key = this.key;
    }

    public StateNodeFactory() {}
}

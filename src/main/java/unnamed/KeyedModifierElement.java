/*
 * Modifier element keyed by one Extent: create() builds a ModifierNodeImpl holding the key and
 * update() copies it into an existing node. Equality and hashing use the key alone, so an
 * unchanged key compares equal.
 */
package unnamed;

/**
 * Modifier element whose node stores a single key.
 */
final class KeyedModifierElement extends ModifierElement2 {
    public Extent key;

    @Override
    public final boolean equals(Object p1) {
        KeyedModifierElement other = p1 instanceof KeyedModifierElement ? (KeyedModifierElement) p1 : null;
        if (other == null) return false;
        return ActionConstants.areEqual(this.key, other.key);
    }

    @Override
    public final ModifierNode create() {
        Extent key = this.key;
        ModifierNodeImpl node = new ModifierNodeImpl();
        node.key = key;
        return node;
    }

    @Override
    public final void update(ModifierNode p1) {
        ((ModifierNodeImpl) p1).key = this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    public KeyedModifierElement() {
    }
}

package unnamed;

/**
 * Carries a layoutId string into a LabelNode. updateNode reuses the node and only replaces its
 * label.
 */
final class LayoutIdModifierElement extends ModifierElement2 {
    public String layoutId;

    @Override
    public final ModifierNode createNode() {
        LabelNode result = new LabelNode();
        result.label = layoutId;
        return result;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        ((LabelNode) node).label = layoutId;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when it is the same instance, or another element whose layoutId matches under
        // ActionConstants.j.
        if (this != other && !(other instanceof LayoutIdModifierElement && ActionConstants.j(this.layoutId, ((LayoutIdModifierElement) other).layoutId))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // layoutId must be non-null before hashing.
        return this.layoutId.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ")";
    }

    public LayoutIdModifierElement() {
    }
}

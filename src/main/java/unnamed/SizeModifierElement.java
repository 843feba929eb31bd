/*
 * Describes a size constraint for a layout modifier node, with value equality so an unchanged
 * element can be recognized. createNode builds a SizeConstraintModifier and updateNode rewrites an
 * existing one with the same field mapping, so the two must change together. The mask constructor
 * turns the chosen dimensions into NaN and always sets enforceIncoming to true.
 */
package unnamed;

final class SizeModifierElement extends ModifierElement2 {
    public final float width;
    public final float height;
    public final float minWidth;
    public final float minHeight;
    public final boolean enforceIncoming;

    public SizeModifierElement(float width, float height, float minWidth, float minHeight, int unsetMask) {
        // Each mask bit blanks one argument to NaN: 1 width, 2 height, 4 minWidth and 8 minHeight.
        // For example, mask 5 keeps only height and minHeight.
        this((unsetMask & 1) != 0 ? Float.NaN : width, (unsetMask & 2) != 0 ? Float.NaN : height, (unsetMask & 4) != 0 ? Float.NaN : minWidth, (unsetMask & 8) != 0 ? Float.NaN : minHeight, true);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SizeModifierElement) {
                SizeModifierElement element = (SizeModifierElement) other;
                float width2 = element.width;
                // Floats are compared through ShapeSpec.areEqual rather than ==; equals and
                // hashCode cover the same five fields, which keeps the two consistent.
                if (ShapeSpec.areEqual(this.width, width2) && ShapeSpec.areEqual(this.height, element.height) && ShapeSpec.areEqual(this.minWidth, element.minWidth) && ShapeSpec.areEqual(this.minHeight, element.minHeight) && this.enforceIncoming == element.enforceIncoming) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains hashes with multiplier 31; the boolean hash is added last with no further
        // multiply.
        int value = Float.hashCode(width) * 31;
        value = Assertions.combineHash(this.height, value, 31);
        value = Assertions.combineHash(this.minWidth, value, 31);
        value = Assertions.combineHash(this.minHeight, value, 31);
        return Boolean.hashCode(enforceIncoming) + value;
    }

    @Override
    public void updateNode(ModifierNode node) {
        // `width` and `height` go to the node's min fields, `minWidth` and `minHeight` to its max
        // fields, and `enforceIncoming` to `enforceIncoming`. createNode must use the same mapping.
        SizeConstraintModifier sizeNode = (SizeConstraintModifier) node;
        float w = width;
        sizeNode.minWidth = w;
        float h = height;
        sizeNode.minHeight = h;
        float maxWidth = minWidth;
        sizeNode.maxWidth = maxWidth;
        float maxHeight = minHeight;
        sizeNode.maxHeight = maxHeight;
        boolean required = enforceIncoming;
        sizeNode.enforceIncoming = required;
    }

    @Override
    public ModifierNode createNode() {
        SizeConstraintModifier node = new SizeConstraintModifier();
        node.minWidth = width;
        node.minHeight = height;
        node.maxWidth = minWidth;
        node.maxHeight = minHeight;
        node.enforceIncoming = enforceIncoming;
        return node;
    }

    public SizeModifierElement(float width, float height, float minWidth, float minHeight, boolean enforceIncoming) {
        this.width = width;
        this.height = height;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.enforceIncoming = enforceIncoming;
    }
}

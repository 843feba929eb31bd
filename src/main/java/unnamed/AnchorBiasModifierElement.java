/*
 * Modifier element that carries an anchor and a bias. create builds a fresh LayoutNodeRef seeded
 * with both, plus an initial size, constraints and state. update copies only those two fields onto
 * an existing node and leaves the rest as created.
 */
package unnamed;

final class AnchorBiasModifierElement extends ModifierElement2 {
    public AnchorTarget anchor;
    public AlignmentBias bias;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AnchorBiasModifierElement) {
            AnchorBiasModifierElement other = (AnchorBiasModifierElement) obj;
            return Objects2.areEqual(other.anchor, anchor) && Objects2.areEqual(other.bias, this.bias);
        }
        return false;
    }

    @Override
    public ModifierNode create() {
        LayoutNodeRef node = new LayoutNodeRef(1);
        node.anchor = anchor;
        node.bias = bias;
        node.packedSize = -9223372034707292160L;
        node.constraints = ConstraintsUtil.create(0, 0, 0, 0, 15);
        node.state = ComposeHelpersKt.createState(null);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        LayoutNodeRef ref = (LayoutNodeRef) node;
        ref.anchor = anchor;
        ref.bias = bias;
    }

    @Override
    public int hashCode() {
        // Folds anchor and then bias with multiplier 31, using the same two fields that equals
        // compares.
        return (bias.hashCode() + anchor.hashCode() * 31) * 31;
    }

    public AnchorBiasModifierElement() {}
}

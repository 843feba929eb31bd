/*
 * Modifier element that carries a SnapshotBridge animator into a DisappearingItemsNode. createNode
 * copies the animator into a new node, and updateNode swaps it on an existing node. Equality and
 * hashing depend only on the animator, so elements holding equal animators are interchangeable.
 */
package unnamed;

final class DisappearingItemsElement extends ModifierElement2 {
    public SnapshotBridge animator;

    public DisappearingItemsElement() {

    }

    @Override
    public final ModifierNode createNode() {
        SnapshotBridge snapshotBridge = this.animator;
        DisappearingItemsNode disappearingItemsNode = new DisappearingItemsNode();
        disappearingItemsNode.animator = snapshotBridge;
        return disappearingItemsNode;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        DisappearingItemsNode disappearingItemsNode = (DisappearingItemsNode) modifierNode;
        SnapshotBridge snapshotBridge = this.animator;
        // The swap happens only when the animator differs and the node's coordinator is attached.
        // The old bridge is reset and its snapshotConstructor cleared before it is dropped.
        if (!ActionConstants.areEqual(disappearingItemsNode.animator, snapshotBridge) && disappearingItemsNode.coordinator.isAttached) {
            SnapshotBridge snapshotBridge2 = disappearingItemsNode.animator;
            snapshotBridge2.reset();
            snapshotBridge2.snapshotConstructor = null;
            // getClass() acts as a null check, throwing before a null animator could be stored.
            snapshotBridge.getClass();
            disappearingItemsNode.animator = snapshotBridge;
        }
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ')';
    }

    /**
     * Compares animators only, matching hashCode, so the equals/hashCode contract holds.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsElement)) {
            return false;
        }
        DisappearingItemsElement element = (DisappearingItemsElement) obj;
        return ActionConstants.areEqual(this.animator, element.animator);
    }


}

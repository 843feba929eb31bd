/*
 * Modifier element whose only data is a BodyLambda2 key: equality compares keys by reference,
 * createNode builds an AnimatedModifierNode holding the key plus a delegate whose callback points
 * back at that node, and updateNode swaps only the key on an existing node.
 */
package unnamed;

final class ItemKey extends ModifierElement2 {
    public BodyLambda2 key;

    public ItemKey() {
    this.key = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemKey)) {
            return false;
        }
        return this.key == ((ItemKey) other).key;
    }

    @Override
    public final ModifierNode createNode() {
        AnimatedModifierNode animatedModifierNode = new AnimatedModifierNode();
        animatedModifierNode.animationState = this.key;
        NodeCallback nodeCallback = new NodeCallback(2);
        nodeCallback.node = animatedModifierNode;
        DelegateNode delegateNode = new DelegateNode();
        delegateNode.callback = nodeCallback;
        animatedModifierNode.addDelegate(delegateNode);
        return animatedModifierNode;
    }

    @Override
    public final int hashCode() {
        // The constructor leaves key null, so it must be assigned before hashing.
        return this.key.hashCode();
    }

    @Override
    public final void updateNode(ModifierNode animatedModifierNode) {
        AnimatedModifierNode animatedModifierNode2 = (AnimatedModifierNode) animatedModifierNode;
        animatedModifierNode2.animationState = this.key;
    }
}

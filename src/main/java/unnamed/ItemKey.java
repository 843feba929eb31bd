package unnamed;

final class ItemKey extends NodeElement {
    public Lambda2 key;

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
        // Keys compare by reference, not by equals.
        return this.key == ((ItemKey) other).key;
    }

    @Override
    public final ElementNode createNode() {
        AnimatedModifierNode animatedModifierNode = new AnimatedModifierNode();
        animatedModifierNode.key = this.key;
        NodeCallback nodeCallback = new NodeCallback(2);
        nodeCallback.node = animatedModifierNode;
        DelegateNode delegateNode = new DelegateNode();
        delegateNode.callback = nodeCallback;
        animatedModifierNode.addDelegate(delegateNode);
        return animatedModifierNode;
    }

    /**
     * Needs key set first, since the constructor leaves it null.
     */
    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final void bindNode(ElementNode animatedModifierNode) {
        AnimatedModifierNode animatedModifierNode2 = (AnimatedModifierNode) animatedModifierNode;
        animatedModifierNode2.key = this.key;
    }
}

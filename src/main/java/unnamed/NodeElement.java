/*
 * Modifier element carrying one BodyLambda: createNode builds a BodyNode with it, and updateNode
 * puts the lambda into an existing BodyNode and calls refresh.
 */
package unnamed;

final class NodeElement extends ModifierElement2 {
    public BodyLambda callback;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement)) {
            return false;
        }
        NodeElement node = (NodeElement) obj;
        // Compares by identity, so elements are equal only when they hold the same lambda
        // instance.
        return this.callback == node.callback;
    }

    @Override
    public final int hashCode() {
        // A null callback makes this throw, so it must be set first.
        return this.callback.hashCode();

    }

    @Override
    public final ModifierNode createNode() {
        return new BodyNode(new NodeConfig(), this.callback);

    }

    @Override
    public final void updateNode(ModifierNode node) {
        // The cast assumes the node came from createNode.
        BodyNode node2 = (BodyNode) node;
        node2.callback = this.callback;
        node2.refresh();

    }

    public NodeElement() {}
}

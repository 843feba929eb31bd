// Stands in for Compose UI's DelegatingNode: a modifier node that hands parts of its work to delegate nodes.
// The delegates form a list through their child links, newest first; delegate is its head (delegateHead is the
// same head under the name other code reads it by; attachDelegate keeps both). The delegates share this node's
// coordinator and attach and detach with it.
package unnamed;

public abstract class ModifierNodeBase extends ModifierNode {
    public ModifierNode delegate;
    public ModifierNode delegateHead;

    /** DelegatingNode.delegate(node): links node in as a delegate and attaches it when this node is attached. */
    public <T extends ModifierNode> T attachDelegate(T node) {
        node.parent = this;
        node.child = delegate;
        delegate = node;
        delegateHead = node;
        kindSet |= node.kindSet;
        node.updateCoordinator(coordinator);
        if (isAttached) {
            node.markAsAttached();
            node.runAttachLifecycle();
        }
        return node;
    }

    @Override
    public void updateCoordinator(TextValue coordinator) {
        super.updateCoordinator(coordinator);
        for (ModifierNode node = delegate; node != null; node = node.child) {
            node.updateCoordinator(coordinator);
        }
    }

    @Override
    public void markAsAttached() {
        super.markAsAttached();
        for (ModifierNode node = delegate; node != null; node = node.child) {
            node.updateCoordinator(coordinator);
            if (!node.isAttached) {
                node.markAsAttached();
            }
        }
    }

    @Override
    public void runAttachLifecycle() {
        super.runAttachLifecycle();
        for (ModifierNode node = delegate; node != null; node = node.child) {
            node.runAttachLifecycle();
        }
    }

    @Override
    public void runDetachLifecycle() {
        for (ModifierNode node = delegate; node != null; node = node.child) {
            node.runDetachLifecycle();
        }
        super.runDetachLifecycle();
    }

    @Override
    public void markAsDetached() {
        for (ModifierNode node = delegate; node != null; node = node.child) {
            node.markAsDetached();
        }
        super.markAsDetached();
    }

    /** delegate(node) under the name ItemKey calls it: links node in as a delegate (see attachDelegate). */
    public <T extends ModifierNode> T addDelegate(T node) {
        return attachDelegate(node);
    }

    /** DelegatingNode.undelegate(node) under the name AlignmentDelegateNode uses: unlinks a delegate, detaching it first. */
    public void updateRestoredMeasurable(ModifierNode node) {
        ModifierNode previous = null;
        for (ModifierNode current = delegate; current != null; current = current.child) {
            if (current == node) {
                if (node.isAttached) {
                    node.runDetachLifecycle();
                    node.markAsDetached();
                }
                if (previous == null) {
                    delegate = node.child;
                    delegateHead = node.child;
                } else {
                    previous.child = node.child;
                }
                node.child = null;
                node.parent = null;
                node.updateCoordinator(null);
                return;
            }
            previous = current;
        }
        throw new IllegalStateException("Could not find delegate: " + node);
    }
}

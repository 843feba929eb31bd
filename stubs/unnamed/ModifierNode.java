// Stands in for Compose UI's Modifier.Node: one node of a layout node's modifier chain (parent is the
// outer neighbour, child the inner one), with its attach/detach lifecycle. The kind bits say which
// node capabilities (layout 2, draw 4, ...) the node and the nodes inside it have.
package unnamed;

public abstract class ModifierNode {
    public int kindSet;
    public int aggregateChildKindSet = -1;
    public ModifierNode parent;
    public ModifierNode child;
    public TextValue coordinator;
    public boolean isAttached;
    public boolean insertedNodeAwaitingAttach;
    public boolean updatedNodeAwaitingAttach;
    private boolean onAttachRunExpected;
    private boolean onDetachRunExpected;

    /** Whether an update of the node's element invalidates the node by itself. */
    public boolean shouldAutoInvalidate() {
        return true;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    public void updateCoordinator(TextValue coordinator) {
        this.coordinator = coordinator;
    }

    public void markAsAttached() {
        if (isAttached) {
            throw new IllegalStateException("node attached multiple times");
        }
        if (coordinator == null) {
            throw new IllegalStateException("attach invoked on a node without a coordinator");
        }
        isAttached = true;
        onAttachRunExpected = true;
    }

    public void runAttachLifecycle() {
        if (!isAttached) {
            throw new IllegalStateException("Must run markAsAttached() prior to runAttachLifecycle");
        }
        if (!onAttachRunExpected) {
            throw new IllegalStateException("Must run runAttachLifecycle() only once after markAsAttached()");
        }
        onAttachRunExpected = false;
        onAttach();
        onDetachRunExpected = true;
    }

    public void runDetachLifecycle() {
        if (!isAttached) {
            throw new IllegalStateException("node detached multiple times");
        }
        if (!onDetachRunExpected) {
            throw new IllegalStateException("Must run runDetachLifecycle() once after runAttachLifecycle() and before markAsDetached()");
        }
        onDetachRunExpected = false;
        onDetach();
    }

    public void markAsDetached() {
        if (!isAttached) {
            throw new IllegalStateException("Cannot detach a node that is not attached");
        }
        if (onAttachRunExpected || onDetachRunExpected) {
            throw new IllegalStateException("Must run runDetachLifecycle() before markAsDetached()");
        }
        isAttached = false;
    }

    /** DelegatableNode.node: the node itself (for a delegate, the node it was delegated by). */
    public ModifierNode nodeChain = this;

    private kotlinx.coroutines.CoroutineScope nodeScope;

    /**
     * Modifier.Node.coroutineScope: made on first use. The stand-in has no owner whose context it could
     * take, so it runs unconfined under a job of its own.
     */
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
        if (nodeScope == null) {
            nodeScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.Dispatchers.getUnconfined().plus(kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null)));
        }
        return nodeScope;
    }

    /** The same scope under its property getter's name. */
    public kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        return coroutineScope();
    }

    /** Asks for this node's drawing/layout to be redone (invalidateDraw); nothing is drawn in the stand-in. */
    public void invalidate() {
    }
}

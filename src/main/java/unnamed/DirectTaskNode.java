package unnamed;

/**
 * The unconfined dispatcher of the project's dispatcher copy (Dispatchers.Unconfined): it never
 * needs a dispatch (TaskNode.accepts refuses every context for it), so a task runs where it is
 * resumed. Posting to it is an error, as in kotlinx.coroutines.
 */
public final class DirectTaskNode extends TaskNode {
    public static final DirectTaskNode INSTANCE = new DirectTaskNode();

    @Override
    public void post(LayoutModifierChain context, Runnable block) {
        throw new UnsupportedOperationException("Dispatchers.Unconfined.dispatch function can only be used by the yield function. "
                + "If you wrap Unconfined dispatcher in your code, make sure you properly delegate isDispatchNeeded and dispatch calls.");
    }

    @Override
    public TaskNode newTask(int priority) {
        throw new UnsupportedOperationException("limitedParallelism is not supported for Dispatchers.Unconfined");
    }

    @Override
    public String toString() {
        return "Dispatchers.Unconfined";
    }
}

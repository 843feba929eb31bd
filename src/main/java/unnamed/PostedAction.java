package unnamed;

/**
 * Kind 1: a blur-fill resync scheduled after a native window geometry change (owner a
 * BlurFillController, generation its generation at scheduling time). It runs after the next
 * committed frame; the fill is re-applied at the new geometry unless the controller moved on to a
 * newer generation or was detached meanwhile.
 */
public final class PostedAction implements Runnable {
    public final int kind;
    public Object owner;
    public int generation;

    public PostedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        BlurFillController controller = (BlurFillController) owner;
        controller.resyncPending = false;
        if (controller.attached && controller.generation == generation) {
            controller.apply(null);
        }
    }
}

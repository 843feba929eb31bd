package unnamed;

import java.util.ArrayList;

/**
 * Compose runtime's Operations: the recorded steps of a change list with their arguments, run in
 * order and then cleared.
 */
public final class LayoutManagerDelegate {
    private final ArrayList<SlotOp> steps = new ArrayList<>();
    private final ArrayList<SlotAccessor> arguments = new ArrayList<>();

    /** Records one step with its int and object arguments. */
    public void push(SlotOp step, int[] ints, Object[] objects) {
        steps.add(step);
        arguments.add(new SlotAccessor(ints, objects));
    }

    public boolean isEmpty() {
        return steps.isEmpty();
    }

    /** executeAndFlushAllPendingOperations: runs every recorded step, oldest first, then forgets them. */
    public void layout(NodeApplier applier, ComposerOps writer, ApplyContext context, Anchor2 errorContext) {
        try {
            for (int i = 0; i < steps.size(); i++) {
                steps.get(i).execute(arguments.get(i), applier, writer, context, errorContext);
            }
        } finally {
            steps.clear();
            arguments.clear();
        }
    }
}

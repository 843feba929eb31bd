package unnamed;

/**
 * Compose runtime's Operation: one kind of recorded change-list step, with the number of int and
 * object arguments it takes. The subclasses override the step under different names (execute, a,
 * apply, render); a runner calls execute, and each name by default hands on to the next one, so
 * the one a subclass overrides is reached.
 */
public abstract class SlotOp {
    public final int ints;
    public final int objects;

    public SlotOp(int ints, int objects) {
        this.ints = ints;
        this.objects = objects;
    }

    /** The Kotlin default-arguments constructor: mask bit 1 leaves ints at 0, bit 2 leaves objects at 0. */
    public SlotOp(int ints, int objects, int mask) {
        this((mask & 1) != 0 ? 0 : ints, (mask & 2) != 0 ? 0 : objects);
    }

    /** Runs this step with its arguments against the applier, the slot writer and the remember manager. */
    public void execute(SlotAccessor slots, NodeApplier applier, ComposerOps writer, ApplyContext context, Anchor2 errorContext) {
        a(slots, applier, writer, context, errorContext);
    }

    public void a(SlotAccessor slots, NodeApplier applier, ComposerOps writer, ApplyContext context, Anchor2 errorContext) {
        apply(slots, applier, writer, context, errorContext);
    }

    public void apply(SlotAccessor slots, NodeApplier applier, ComposerOps writer, ApplyContext context, Anchor2 errorContext) {
        render(slots, applier, writer, context, errorContext);
    }

    public void render(SlotAccessor slots, NodeApplier applier, ComposerOps writer, ApplyContext context, Anchor2 errorContext) {
    }

    /** The slot anchor this step works on, for error reports; none unless a step names one. */
    public NodeRef resolveSlot(SlotAccessor slots) {
        return null;
    }
}

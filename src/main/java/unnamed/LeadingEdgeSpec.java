/*
 * Shared singleton slot operation, built with constructor arguments 0, 0 and 3. Its execute
 * ignores every argument except ops, on which it calls moveTo(0).
 */
package unnamed;

public final class LeadingEdgeSpec extends SlotOp {
   public static final LeadingEdgeSpec INSTANCE;

   static {
      LeadingEdgeSpec instance = new LeadingEdgeSpec(0, 0, 3);
      INSTANCE = instance;
   }

   public LeadingEdgeSpec(int ints, int objects, int mask) {
      super(ints, objects, mask);
   }

   @Override
   public final void execute(SlotAccessor accessor, NodeApplier applier, ComposerOps ops, ApplyContext context, Anchor2 anchor) {
      ops.moveTo(0);
   }
}

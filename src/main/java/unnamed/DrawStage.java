/*
 * Slot operation that reads the object in slot 0 and registers it with both the pending observer
 * set and the observer queue of the apply context.
 */
package unnamed;

public final class DrawStage extends SlotOp {

  /**
   * Shared instance whose three arguments are passed unchanged to the SlotOp constructor.
   */
  public static final DrawStage DEFAULT = new DrawStage(0, 1, 1);

  @Override
  public final void execute(
      SlotAccessor slots, NodeApplier applier, ComposerOps rememberManager, ApplyContext applyContext, Anchor2 errorContext) {
    ObservedItem pager = (ObservedItem) slots.getObject(0);
    ((ObserverSet) applyContext.pendingObservers).add(pager);
    ((ObserverList) applyContext.observerQueue).add(pager);
  }

  public DrawStage(int count, int attr, int other) {
    super(count, attr, other);
  }
}

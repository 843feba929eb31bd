/*
 * Slot operation for the node read from slot 0, acting only when that node has an entry in
 * context.j. It pops the last element of the list in context.k, stores it in context.d if it is
 * non-null, and removes the node's entry from the map.
 */
package unnamed;

import java.util.ArrayList;

public final class StackPopModifier extends SlotOp {
  /**
   * Shared instance with 0 int slots, 1 object slot and kind 1.
   */
  public static final StackPopModifier INSTANCE = new StackPopModifier(0, 1, 1);

  public StackPopModifier(int ints, int objects, int kind) {
    super(ints, objects, kind);
  }

  @Override
  public final void a(
          SlotAccessor accessor, NodeApplier applier, ComposerOps ops, ApplyContext context, Anchor2 anchor) {
    ComposeNode composeNode = (ComposeNode) accessor.c(0);
    ObjectHashMap subscriptionMap = (ObjectHashMap) context.j;

    SubscriptionSet subscription;
    if (subscriptionMap != null && (subscription = (SubscriptionSet) subscriptionMap.g(composeNode)) != null) {
      ArrayList nodeStack = (ArrayList) context.k;
      if (nodeStack != null) {
        ObserverSet elem = (ObserverSet) nodeStack.remove(nodeStack.size() - 1);
        if (elem != null) context.d = elem;
      }
      subscriptionMap.k(composeNode);
    }
  }
}

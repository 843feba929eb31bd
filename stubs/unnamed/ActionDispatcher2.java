// Stands in for Compose UI's OwnerSnapshotObserver.onCommitAffectingLookaheadMeasure: the callback a snapshot change
// to a node's lookahead measure reads calls with that node (it asks for a lookahead remeasure). Measure requests are
// no-ops on the stand-in layout nodes.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionDispatcher2 implements Function1<Object, Object> {
    @Override
    public Object invoke(Object node) {
        if (node instanceof SortOrders) {
            SortOrders.requestMeasure$default((SortOrders) node, false, 7);
        }
        return kotlin.Unit.INSTANCE;
    }
}

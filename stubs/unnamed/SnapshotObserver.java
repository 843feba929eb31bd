// Stands in for Compose UI's OwnerSnapshotObserver as LayoutPassState reads it: observer is its
// SnapshotStateObserver, scope its onCommitAffectingLookaheadMeasure callback. ViewSnapshotObserver (the owner view's
// snapshotObserver) extends it. The stand-in tracks no snapshot reads: execute runs the block once and never calls
// the callback.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SnapshotObserver {
    public final Observer observer = new Observer();
    public final ActionDispatcher2 scope = new ActionDispatcher2();

    /** SnapshotStateObserver: observeReads(scope, onValueChangedForScope, block). */
    public static final class Observer {
        public void execute(Object scope, Function1 onChanged, Function0 block) {
            block.invoke();
        }
    }
}

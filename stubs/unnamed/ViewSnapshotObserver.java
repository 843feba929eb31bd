// Stands in for Compose UI's OwnerSnapshotObserver (AndroidComposeView.snapshotObserver) with its
// SnapshotStateObserver (stateObserver). The stand-in tracks no snapshot reads: observe runs the block once and
// never calls onChanged back.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewSnapshotObserver extends SnapshotObserver {
    public final StateReads stateObserver = new StateReads();

    /** SnapshotStateObserver: observeReads(scope, onValueChangedForScope, block). */
    public static final class StateReads {
        public void observe(Object scope, Function1 onChanged, Function0 block) {
            block.invoke();
        }
    }
}

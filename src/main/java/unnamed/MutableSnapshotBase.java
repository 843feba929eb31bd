package unnamed;

import kotlin.jvm.functions.Function1;

/** Compose's MutableSnapshot under the name the global and nested snapshots' code gives it; WritableSnapshot does the work. */
public class MutableSnapshotBase extends WritableSnapshot {
    public MutableSnapshotBase(long id, SnapshotIdHolder invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }
}

/*
 * A snapshot that hands out read-only and nested mutable snapshots but cannot be nested into or
 * applied directly. Each take call wraps its observers in a holder, wraps that in
 * ActionSwitchFunction(3), passes it to SnapshotRuntime.createSnapshot, and casts the result to
 * the type the call returns. onNestedStart and onNestedEnd go to ErrorHelper.throwUnsupported, and
 * applyDirect throws IllegalStateException. notifyInitialized advances the global snapshot, and
 * dispose releases pinned state while holding SnapshotRuntime.lock.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class GlobalSnapshot extends MutableSnapshotBase {
    @Override // unnamed.Snapshot
    public final Snapshot takeMutable(BodyLambda readObserver) {
        NestedSnapshotFactory nestedSnapshotFactory = new NestedSnapshotFactory(0);
        nestedSnapshotFactory.observer = readObserver;
        // The fence orders the observer write before the factory is stored in another object that
        // may be read from other threads.
        VarHandle.storeStoreFence();
        ActionSwitchFunction actionSwitchFunction = new ActionSwitchFunction(3);
        actionSwitchFunction.delegate = nestedSnapshotFactory;
        VarHandle.storeStoreFence();
        // The cast requires createSnapshot to return a ReadOnlySnapshot2 for this function, or a
        // ClassCastException follows.
        return (ReadOnlySnapshot2) ((Snapshot) SnapshotRuntime.createSnapshot(actionSwitchFunction));
    }

    @Override // unnamed.MutableSnapshotBase, unnamed.Snapshot
    public final MutableSnapshotBase takeNested(BodyLambda readObserver, BodyLambda writeObserver) {
        InputEventHandler inputEventHandler = new InputEventHandler(7);
        inputEventHandler.first = readObserver;
        inputEventHandler.second = writeObserver;
        VarHandle.storeStoreFence();
        ActionSwitchFunction actionSwitchFunction = new ActionSwitchFunction(3);
        actionSwitchFunction.delegate = inputEventHandler;
        // This uses the same two-step wrapping as takeMutable, with both observers carried on
        // InputEventHandler(7).
        VarHandle.storeStoreFence();
        return (MutableSnapshotBase) ((Snapshot) SnapshotRuntime.createSnapshot(actionSwitchFunction));
    }

    @Override // unnamed.Snapshot
    public final void onNestedStart() {
        ErrorHelper.throwUnsupported();
        throw null;
    }

    @Override // unnamed.Snapshot
    public final void onNestedEnd() {
        ErrorHelper.throwUnsupported();
        throw null;
    }

    @Override // unnamed.Snapshot
    public final void notifyInitialized() {
        SnapshotRuntime.advanceGlobalSnapshot();
    }

    @Override // unnamed.Snapshot
    public final SystemProperties applyDirect() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override // unnamed.MutableSnapshotBase, unnamed.Snapshot
    public final void dispose() {
        synchronized (SnapshotRuntime.lock) {
            // releasePinned runs while holding SnapshotRuntime.lock, so it cannot overlap other
            // code that takes that lock.
            releasePinned();
        }
    }

    public GlobalSnapshot(long id, SnapshotIdHolder snapshotIdHolder, BodyLambda readObserver, BodyLambda writeObserver) {
        super(id, snapshotIdHolder, readObserver, writeObserver);
    }
}

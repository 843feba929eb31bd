/*
 * Wraps another snapshot, or the global one when previous is null, and adds only a read observer.
 * Its id, invalid set, nesting calls and modification records all go to that snapshot through
 * current(), and it has no write observer. Snapshots taken from it merge its read observer into
 * the requested one. Disposing it also disposes the wrapped snapshot only when ownsPrevious is
 * set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Compose's TransparentObserverSnapshot: the read-only counterpart of Snapshot2. It only adds a read
 * observer over the snapshot it was made from (or the global one) and hands everything else to it.
 */
public class Snapshot3 extends a42 {
    public final Snapshot previous;
    public final boolean ownsPrevious;
    public final long threadId = Thread.currentThread().getId();
    public Function1 readObserver;

    public Snapshot3(Snapshot previous, Function1 readObserver, boolean mergeParentObservers, boolean ownsPrevious) {
        super(SnapshotRuntime.INVALID_ID, SnapshotIdHolder.EMPTY);
        this.previous = previous;
        this.ownsPrevious = ownsPrevious;
        // previous must already be assigned here, because current() reads it. When merging, this
        // observer runs before the parent's, and an observer equal to the parent's runs only once.
        this.readObserver = mergeParentObservers
                ? SnapshotRuntime.mergeObservers(SnapshotRuntime.toTransform(readObserver),
                        SnapshotRuntime.toTransform(current().getReadObserver()), true)
                : readObserver;
    }

    public final Snapshot current() {
        return previous != null ? previous : SnapshotRuntime.global();
    }

    public final void setReadObserver(Function1 observer) {
        readObserver = observer;
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        // With no write observer, notifyWrite calls nothing for writes made through this snapshot.
        return null;
    }

    @Override
    public long getId() {
        return current().getId();
    }

    @Override
    public SnapshotIdHolder getInvalid() {
        return current().getInvalid();
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public void c() {
        dispose();
    }

    @Override
    public Transform e() {
        return SnapshotRuntime.toTransform(readObserver);
    }

    @Override
    public Object i() {
        return null;
    }

    @Override
    public boolean f() {
        return true;
    }

    @Override
    public void k() {
        current().onNestedStart();
    }

    @Override
    public void l() {
        current().onNestedEnd();
    }

    @Override
    public void m() {
        current().notifyInitialized();
    }

    @Override
    public void n(h62 state) {
        current().recordModified(state);
    }

    @Override
    public a42 u(Transform readObserver) {
        return (a42) takeMutable(SnapshotRuntime.toBody(readObserver));
    }

    @Override
    public Snapshot takeMutable(BodyLambda readObserver) {
        // e() is this snapshot's read observer, which may already include the parent's; when
        // either side is null, mergeObservers returns the other unchanged.
        return current().takeMutable(SnapshotRuntime.toBody(
                SnapshotRuntime.mergeObservers(SnapshotRuntime.toTransform(readObserver), e(), true)));
    }

    @Override
    public void dispose() {
        // When previous is null, the global snapshot stands in and is never disposed here; a given
        // previous is disposed only when this wrapper owns it.
        c = true;
        if (ownsPrevious && previous != null) {
            previous.dispose();
        }
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Compose's TransparentObserverMutableSnapshot: a mutable snapshot with no records of its own that only adds
 * observers. Ids, reads, writes, nesting and apply all go to the snapshot it was made over (previous, or the
 * global snapshot when there is none). threadId is the thread that made it; the observers can be swapped in
 * place while it is current.
 */
public class Snapshot2 extends MutableSnapshotBase {
    public final MutableSnapshotBase previous;
    public final boolean mergeParentObservers;
    public final boolean ownsPrevious;
    public final long threadId = Thread.currentThread().getId();
    public Function1 readObserver;
    public Function1 writeObserver;

    public Snapshot2(MutableSnapshotBase previous, Function1 readObserver, Function1 writeObserver,
            boolean mergeParentObservers, boolean ownsPrevious) {
        super(SnapshotRuntime.INVALID_ID, SnapshotIdHolder.EMPTY, readObserver, writeObserver);
        this.previous = previous;
        this.mergeParentObservers = mergeParentObservers;
        this.ownsPrevious = ownsPrevious;
        MutableSnapshotBase current = current();
        this.readObserver = mergeParentObservers
                ? SnapshotRuntime.mergeObservers(SnapshotRuntime.toTransform(readObserver),
                        SnapshotRuntime.toTransform(current.getReadObserver()), true)
                : readObserver;
        this.writeObserver = mergeParentObservers
                ? SnapshotRuntime.mergeObservers(SnapshotRuntime.toTransform(writeObserver),
                        SnapshotRuntime.toTransform(current.getWriteObserver()), false)
                : writeObserver;
    }

    /** The snapshot every operation goes to. */
    public final MutableSnapshotBase current() {
        return previous != null ? previous : SnapshotRuntime.global();
    }

    public final void setReadObserver(Function1 observer) {
        readObserver = observer;
    }

    public final void setWriteObserver(Function1 observer) {
        writeObserver = observer;
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        return writeObserver;
    }

    @Override
    public Transform e() {
        return SnapshotRuntime.toTransform(readObserver);
    }

    @Override
    public Object i() {
        return writeObserver;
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
    public ModifiedSet getModified() {
        return current().getModified();
    }

    @Override
    public void recordModified(h62 state) {
        current().recordModified(state);
    }

    @Override
    public void onNestedStart() {
        current().onNestedStart();
    }

    @Override
    public void onNestedEnd() {
        current().onNestedEnd();
    }

    @Override
    public void notifyInitialized() {
        current().notifyInitialized();
    }

    @Override
    public Snapshot takeMutable(BodyLambda readObserver) {
        return current().takeMutable(SnapshotRuntime.toBody(
                SnapshotRuntime.mergeObservers(SnapshotRuntime.toTransform(readObserver), e(), true)));
    }

    @Override
    public MutableSnapshotBase takeNested(BodyLambda readObserver, BodyLambda writeObserver) {
        return current().takeNested(
                SnapshotRuntime.toBody(SnapshotRuntime.mergeObservers(SnapshotRuntime.toTransform(readObserver), e(), true)),
                SnapshotRuntime.toBody(SnapshotRuntime.mergeObservers(SnapshotRuntime.toTransform(writeObserver),
                        SnapshotRuntime.toTransform(this.writeObserver), false)));
    }

    @Override
    public SystemProperties applyDirect() {
        return current().apply();
    }

    /** Closes this one; the snapshot under it goes too only when this one owns it. */
    @Override
    public void dispose() {
        disposed = true;
        c = true;
        if (ownsPrevious && previous != null) {
            previous.dispose();
        }
    }
}

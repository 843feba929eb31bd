package unnamed;

/**
 * Makes the snapshot that a new-snapshot call of the runtime hands the invalid set to. Kind 0: a read-only
 * snapshot with a fresh id and the observer as its read observer.
 */
public final class NestedSnapshotFactory implements ak0 {
    public final int kind;
    public BodyLambda observer;

    public NestedSnapshotFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object invalid) {
        long id;
        synchronized (SnapshotRuntime.lock) {
            id = SnapshotRuntime.nextId++;
        }
        ReadOnlySnapshot2 snapshot = new ReadOnlySnapshot2(id, (SnapshotIdHolder) invalid);
        snapshot.readObserver = SnapshotRuntime.toTransform(observer);
        return snapshot;
    }
}

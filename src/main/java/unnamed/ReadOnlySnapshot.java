/*
 * Snapshot that only reads: it carries a read observer, rejects every write, and is bound to a
 * parent snapshot. The constructor calls k on the parent, and c later calls l on it once, so every
 * instance pairs those two calls. Nested snapshots come from u, which keeps the same id and parent
 * and merges observers. Calling k or l on this snapshot itself always throws.
 */
package unnamed;

public final class ReadOnlySnapshot extends a42 {
    public final Transform readObserver;
    public final a42 parent;

    public ReadOnlySnapshot(long id, SnapshotIdHolder snapshotIdHolder, Transform transform, a42 snapshot) {
        super(id, snapshotIdHolder);
        this.readObserver = transform;
        this.parent = snapshot;
        snapshot.k();
    }

    @Override
    public final void c() {
        final var parent = this.parent;
        // The c flag makes the body run at most once; later calls do nothing.
        if (!this.c) {
            if (this.b != parent.g()) {
                a();
            }
            parent.l();
            this.c = true;
            final var lock = SnapshotRuntime.lock;
            // o runs only while SnapshotRuntime.lock is held.
            synchronized (lock) {
                this.o();
            }
        }
    }

    @Override
    public final Transform e() {
        return this.readObserver;
    }

    @Override
    public final Transform i() {
        return null;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final void k() {
        // ErrorHelper.fail is expected to throw; if it returns, throw null still raises a
        // NullPointerException, so this method never completes normally.
        ErrorHelper.fail();
        throw null;
    }

    @Override
    public final void l() {
        ErrorHelper.fail();
        throw null;
    }

    @Override
    public final void m() {
    }

    @Override
    public final void n(h62 state) {
        final var sharedState = SnapshotRuntime.sharedState;
        // Every write attempt ends here with an exception; the sharedState read does not change
        // that outcome.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final a42 u(Transform transform) {
        // The nested snapshot reuses this id, holder and parent, and its constructor calls k on
        // the parent again, so each nested snapshot needs its own c to balance it.
        return new ReadOnlySnapshot(this.b, this.a, SnapshotRuntime.mergeObservers(transform, this.readObserver, true), this.parent);
    }
}

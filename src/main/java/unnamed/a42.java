package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Compose's Snapshot under its short name: a is the invalid set, b the id, c whether it is disposed.
 * Short members: c dispose, e readObserver, i writeObserver, f readOnly, k/l nested activated/deactivated,
 * m objects initialized, n recordModified, u takeNestedSnapshot (read-only), a closeAndReleasePinning, g the
 * id, o releasePinnedSnapshotLocked. The long names of Snapshot lead to the short ones here; WritableSnapshot
 * does it the other way round, so each class overrides the names its own code uses.
 */
public abstract class a42 extends Snapshot implements PendingAction {
    public SnapshotIdHolder a;
    public long b;
    public boolean c;

    protected a42(long id, SnapshotIdHolder invalid) {
        this.b = id;
        this.a = invalid;
    }

    public abstract void c();

    public abstract Transform e();

    /** The write observer (a function of one argument), or null. */
    public abstract Object i();

    public abstract boolean f();

    public abstract void k();

    public abstract void l();

    public abstract void m();

    public abstract void n(h62 state);

    public abstract a42 u(Transform readObserver);

    /** Closes this snapshot: its id leaves the open set. */
    public final void a() {
        synchronized (SnapshotRuntime.lock) {
            SnapshotRuntime.d = SnapshotRuntime.d.clear(b);
            o();
        }
    }

    public final long g() {
        return getId();
    }

    /**
     * Releases the pinning of this snapshot's id. Records are never reused by this runtime, so nothing is
     * pinned; the call is kept for the callers.
     */
    public void o() {
    }

    public final void releasePinned() {
        o();
    }

    @Override
    public long getId() {
        return b;
    }

    @Override
    public SnapshotIdHolder getInvalid() {
        return a;
    }

    @Override
    public void setInvalid(SnapshotIdHolder invalid) {
        a = invalid;
    }

    @Override
    public boolean isDisposed() {
        return c;
    }

    @Override
    public void dispose() {
        c();
    }

    @Override
    public Function1 getReadObserver() {
        return e();
    }

    @Override
    public Function1 getWriteObserver() {
        return (Function1) i();
    }

    @Override
    public boolean isReadOnly() {
        return f();
    }

    @Override
    public void onNestedStart() {
        k();
    }

    @Override
    public void onNestedEnd() {
        l();
    }

    @Override
    public void notifyInitialized() {
        m();
    }

    @Override
    public void recordModified(h62 state) {
        n(state);
    }

    @Override
    public Snapshot takeMutable(BodyLambda readObserver) {
        return u(SnapshotRuntime.toTransform(readObserver));
    }

    @Override
    public MutableSnapshotBase takeNested(BodyLambda readObserver, BodyLambda writeObserver) {
        throw new IllegalStateException("Cannot take a mutable snapshot of a read-only snapshot");
    }

    /** PendingAction: a failed apply completes the snapshot by disposing it. */
    @Override
    public void complete() {
        dispose();
    }
}

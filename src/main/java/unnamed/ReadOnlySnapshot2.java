/*
 * Read-only snapshot with a nesting counter: k adds a level, and l removes one and calls a() when
 * the count reaches zero. c closes the snapshot once by dropping a level and then calling o()
 * under SnapshotRuntime.lock. Nested snapshots from u combine the given read observer with this
 * one.
 */
package unnamed;

/** 只读快照：任何写入都会抛出异常。 */
public final class ReadOnlySnapshot2 extends a42 {
    public Transform readObserver;
    /**
     * Starts at 1, so a single l() call with no k() brings it to 0; after one k() it takes two
     * calls.
     */
    public int nestingDepth = 1;

    public ReadOnlySnapshot2(long handle, SnapshotIdHolder invalid) {
        super(handle, invalid);
    }

    @Override
    public final boolean f() { return true; }

    @Override
    public final void c() {
        // The inherited c flag makes every call after the first do nothing.
        if (!c) {
            this.l();
            c = true;
            synchronized (SnapshotRuntime.lock) {
                o();
            }
        }
    }

    @Override
    public final Transform e() {
        return this.readObserver;
    }

    @Override
    public final a42 i() {
        return null;
    }

    @Override
    public final void k() {
        ++this.nestingDepth;
    }

    @Override
    public final void l() {
        int newDepth = this.nestingDepth - 1;
        this.nestingDepth = newDepth;
        if (newDepth == 0) {
            this.a();
        }
    }

    @Override
    public final void m() {
    }

    @Override
    public final void n(h62 record) {
        Object trace = SnapshotRuntime.trace;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final a42 u(Transform readObserver) {
        SnapshotRuntime.checkOpen(this);
        return new ReadOnlySnapshot(this.b, this.a, SnapshotRuntime.createNested(readObserver, this.readObserver, true), this);
    }
}

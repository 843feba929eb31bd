package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Compose's Snapshot under its long member names; a42 gives every member its short name too, and the
 * snapshot classes override whichever name their code uses.
 */
public abstract class Snapshot extends SnapshotBase {
    /** A read-only snapshot of this one. */
    public abstract Snapshot takeMutable(BodyLambda readObserver);

    /** A mutable snapshot nested in this one. */
    public abstract MutableSnapshotBase takeNested(BodyLambda readObserver, BodyLambda writeObserver);

    public abstract void onNestedStart();

    public abstract void onNestedEnd();

    public abstract void notifyInitialized();

    public abstract void dispose();

    public abstract Function1 getReadObserver();

    public abstract Function1 getWriteObserver();

    public abstract boolean isReadOnly();

    public abstract boolean isDisposed();

    /** Notes a write of state; a read-only snapshot throws. */
    public abstract void recordModified(h62 state);

    /** Makes this snapshot's changes visible to the global snapshot. */
    public SystemProperties applyDirect() {
        throw new IllegalStateException("Cannot apply a read-only snapshot");
    }

    public SystemProperties apply() {
        return applyDirect();
    }

    /** Runs block with this snapshot as the current one of this thread. */
    public final Object enter(Function0 block) {
        Snapshot previous = makeCurrent();
        try {
            return block.invoke();
        } finally {
            restoreCurrent(previous);
        }
    }

    /** Makes this the current snapshot of this thread; returns the one it replaces, for restoreCurrent. */
    public final Snapshot makeCurrent() {
        Snapshot previous = SnapshotRuntime.threadSnapshot.get();
        SnapshotRuntime.threadSnapshot.set(this);
        return previous;
    }

    /** Makes previous (null: none, so the global one) the current snapshot of this thread again. */
    public static void restoreCurrent(Snapshot previous) {
        SnapshotRuntime.threadSnapshot.set(previous);
    }
}

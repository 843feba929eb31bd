package unnamed;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose's snapshot functions (SnapshotKt): the global snapshot, the open ids, the current snapshot of each
 * thread, and reading and writing state records. A state object keeps a list of records; a snapshot reads
 * the newest record whose id is not above its own and not in its invalid set, and writes to a record
 * stamped with its own id. i42 is the short name of this class (c the lock, d the open ids).
 */
public class SnapshotRuntime {
    /** Guards the open ids, the id counter and the record lists. */
    public static final Object lock = new Object();
    /** Read, unused, by the read-only snapshots. */
    public static final Object trace = lock;
    public static final Object sharedState = lock;
    public static final Object c = lock;
    /** Records of this id belong to no snapshot (abandoned writes). */
    public static final long INVALID_ID = 0L;
    /** Records made outside the global snapshot also get one of this id, seen by every snapshot. */
    public static final long PREEXISTING_ID = 1L;
    /** The next snapshot id. */
    public static long nextId = PREEXISTING_ID + 1;
    /** The ids of the snapshots still open. */
    public static g42 d = SnapshotIdHolder.EMPTY;
    /** Functions of the written state object, called on every write to the global snapshot. */
    public static final List listeners = new ArrayList();
    /** Functions of (the set of changed state objects, the snapshot), called after an apply. */
    public static final List applyObservers = new ArrayList();
    /** The current snapshot of each thread; none means the global one. */
    public static final ThreadLocal<Snapshot> threadSnapshot = new ThreadLocal<>();
    private static MutableSnapshotBase global;

    protected SnapshotRuntime() {
    }

    /** The global snapshot, made on first use. Its write observer calls the listeners. */
    public static MutableSnapshotBase global() {
        synchronized (lock) {
            if (global == null) {
                long id = nextId++;
                BodyLambda writeObserver = state -> {
                    synchronized (lock) {
                        for (int index = 0, size = listeners.size(); index < size; index++) {
                            ((Function1) listeners.get(index)).invoke(state);
                        }
                    }
                    return Unit.INSTANCE;
                };
                // By name: GlobalSnapshot is built from code that reaches far beyond the snapshot classes.
                global = (MutableSnapshotBase) instantiate("unnamed.GlobalSnapshot", id, SnapshotIdHolder.EMPTY,
                        null, writeObserver);
                d = d.set(id);
            }
            return global;
        }
    }

    private static Object instantiate(String className, long id, SnapshotIdHolder invalid, Function1 readObserver,
            Function1 writeObserver) {
        try {
            Class<?> type = Class.forName(className);
            for (Constructor<?> constructor : type.getConstructors()) {
                if (constructor.getParameterCount() == 4) {
                    return constructor.newInstance(id, invalid, readObserver, writeObserver);
                }
            }
            throw new IllegalStateException("No snapshot constructor in " + className);
        } catch (ReflectiveOperationException error) {
            throw new IllegalStateException("Cannot make " + className, error);
        }
    }

    /** A mutable snapshot nested in parent (WrappedNode); called under the lock. */
    static WritableSnapshot newNestedSnapshot(long id, SnapshotIdHolder invalid, Function1 readObserver,
            Function1 writeObserver, WritableSnapshot parent) {
        WritableSnapshot nested = (WritableSnapshot) instantiate("unnamed.WrappedNode", id, invalid,
                toBody(readObserver), toBody(writeObserver));
        try {
            nested.getClass().getField("source").set(nested, parent);
        } catch (ReflectiveOperationException error) {
            throw new IllegalStateException(error);
        }
        return nested;
    }

    /** The snapshot of this thread, or the global one. */
    public static a42 currentSnapshot() {
        Snapshot snapshot = threadSnapshot.get();
        return snapshot != null ? (a42) snapshot : global();
    }

    public static a42 current() {
        return currentSnapshot();
    }

    public static a42 takeSnapshot() {
        return currentSnapshot();
    }

    /** A read-only snapshot of the current one. */
    public static Snapshot takeReadOnlySnapshot(BodyLambda readObserver) {
        return currentSnapshot().takeMutable(readObserver);
    }

    /** A mutable snapshot of the current one. */
    public static MutableSnapshotBase takeMutableSnapshot(BodyLambda readObserver, BodyLambda writeObserver) {
        Snapshot snapshot = currentSnapshot();
        if (!(snapshot instanceof MutableSnapshotBase)) {
            throw new IllegalStateException("Cannot create a mutable snapshot of a read-only snapshot");
        }
        return snapshot.takeNested(readObserver, writeObserver);
    }

    /** Adds an apply observer: a function of (changed state objects, snapshot). */
    public static void registerApplyObserver(Function2 observer) {
        synchronized (lock) {
            applyObservers.add(observer);
        }
    }

    /** Whether id counts for a snapshot of currentId with invalid. */
    private static boolean valid(long currentId, long candidate, SnapshotIdHolder invalid) {
        return candidate != INVALID_ID && candidate <= currentId && !invalid.get(candidate);
    }

    /** The newest record of the list seen by a snapshot of id with invalid, or null. */
    public static SnapshotRecord readable(SnapshotRecord first, long id, SnapshotIdHolder invalid) {
        SnapshotRecord candidate = null;
        for (SnapshotRecord record = first; record != null; record = record.next) {
            if (valid(id, record.snapshotId, invalid) && (candidate == null || candidate.snapshotId < record.snapshotId)) {
                candidate = record;
            }
        }
        return candidate;
    }

    private static SnapshotRecord readableOrFail(SnapshotRecord first, Snapshot snapshot) {
        SnapshotRecord record = readable(first, snapshot.getId(), snapshot.getInvalid());
        if (record == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a"
                    + " snapshot that has not yet been applied");
        }
        return record;
    }

    /** The record the current snapshot sees; the read is reported to its read observer. */
    public static SnapshotRecord readRecord(SnapshotRecord first, h62 state) {
        a42 snapshot = currentSnapshot();
        Function1 readObserver = snapshot.getReadObserver();
        if (readObserver != null) {
            readObserver.invoke(state);
        }
        return readableOrFail(first, snapshot);
    }

    /** The record the current snapshot sees, without reporting a read. */
    public static SnapshotRecord currentRecord(SnapshotRecord first) {
        return readableOrFail(first, currentSnapshot());
    }

    public static SnapshotRecord current(SnapshotRecord first) {
        return currentRecord(first);
    }

    /** A new record for state at the head of its list, stamped with id; called under the lock. */
    private static SnapshotRecord newRecordLocked(h62 state, SnapshotRecord from, long id) {
        SnapshotRecord fresh = from.create(id);
        fresh.assignFrom(from);
        fresh.snapshotId = id;
        fresh.next = state.firstStateRecord();
        state.assign(fresh);
        return fresh;
    }

    /**
     * The record of snapshot to write to, given candidate, the record it reads now: candidate itself when
     * snapshot wrote it, else a new record with the same value. Reports the write to the snapshot.
     */
    public static SnapshotRecord writableRecord(SnapshotRecord first, h62 state, SnapshotHandle handle,
            SnapshotRecord candidate) {
        Snapshot snapshot = (Snapshot) handle;
        if (snapshot.isReadOnly()) {
            snapshot.recordModified(state);
        }
        long id = snapshot.getId();
        if (candidate.snapshotId == id) {
            return candidate;
        }
        SnapshotRecord fresh;
        synchronized (lock) {
            fresh = newRecordLocked(state, candidate, id);
        }
        if (candidate.snapshotId != PREEXISTING_ID) {
            snapshot.recordModified(state);
        }
        return fresh;
    }

    /** As writableRecord, with the record the snapshot reads now as the candidate. */
    public static SnapshotRecord writable(SnapshotRecord first, h62 state, SnapshotHandle handle) {
        Snapshot snapshot = (Snapshot) handle;
        if (snapshot.isReadOnly()) {
            snapshot.recordModified(state);
        }
        return writableRecord(first, state, snapshot, readableOrFail(first, snapshot));
    }

    /** Reports a write of state to the snapshot's write observer. */
    public static void notifyWrite(SnapshotHandle snapshot, h62 state) {
        Function1 writeObserver = ((Snapshot) snapshot).getWriteObserver();
        if (writeObserver != null) {
            writeObserver.invoke(state);
        }
    }

    public static void release(SnapshotHandle snapshot, h62 state) {
        notifyWrite(snapshot, state);
    }

    public static void checkOpen(Snapshot snapshot) {
        if (!d.get(snapshot.getId())) {
            throw new IllegalStateException("Snapshot is not open: id=" + snapshot.getId() + ", disposed="
                    + snapshot.isDisposed() + ", open=" + d);
        }
    }

    /**
     * Gives the global snapshot a new id (its writes so far become part of every later snapshot) and returns
     * the state objects it had written; called under the lock.
     */
    static ModifiedSet takeNewGlobalLocked(MutableSnapshotBase previousGlobal) {
        ModifiedSet written = previousGlobal.modified;
        previousGlobal.modified = null;
        d = d.clear(previousGlobal.getId());
        long newId = nextId++;
        previousGlobal.snapshotId = newId;
        previousGlobal.b = newId;
        previousGlobal.a = d;
        d = d.set(newId);
        return written;
    }

    static void notifyApplied(List observers, ModifiedSet written, Snapshot snapshot) {
        if (written == null || written.size == 0) {
            return;
        }
        for (Object observer : observers) {
            ((Function2) observer).invoke(written.asSet(), snapshot);
        }
    }

    /** Makes the global snapshot's writes so far visible to new snapshots and tells the apply observers. */
    public static void advanceGlobalSnapshot() {
        MutableSnapshotBase previousGlobal;
        ModifiedSet written;
        List observers;
        synchronized (lock) {
            previousGlobal = global();
            written = takeNewGlobalLocked(previousGlobal);
            observers = new ArrayList(applyObservers);
        }
        notifyApplied(observers, written, previousGlobal);
    }

    /**
     * Takes a new snapshot: block gets the ids the new snapshot must treat as invalid and returns it; the
     * global snapshot advances around it (Compose's takeNewSnapshot).
     */
    public static Object createSnapshot(Function1 block) {
        MutableSnapshotBase previousGlobal;
        Object result;
        ModifiedSet written;
        List observers;
        synchronized (lock) {
            previousGlobal = global();
            result = block.invoke(d.clear(previousGlobal.getId()));
            written = takeNewGlobalLocked(previousGlobal);
            observers = new ArrayList(applyObservers);
        }
        notifyApplied(observers, written, previousGlobal);
        return result;
    }

    /** The failed result of applying snapshot. */
    static SystemProperties failure(a42 snapshot) {
        // ThrowingTask is the failure of an apply; its base WorkItem is the result type of the apply.
        return (SystemProperties) (Object) new ThrowingTask(snapshot);
    }

    /** One observer calling both, or the one that is there. */
    public static Transform mergeObservers(Transform observer, Transform parentObserver, boolean forReads) {
        if (observer == null) {
            return parentObserver;
        }
        if (parentObserver == null || observer == parentObserver) {
            return observer;
        }
        return value -> {
            observer.invoke(value);
            parentObserver.invoke(value);
            return Unit.INSTANCE;
        };
    }

    public static Transform createNested(Transform observer, Transform parentObserver, boolean forReads) {
        return mergeObservers(observer, parentObserver, forReads);
    }

    public static Transform toTransform(Function1 function) {
        if (function == null || function instanceof Transform) {
            return (Transform) function;
        }
        return function::invoke;
    }

    public static BodyLambda toBody(Function1 function) {
        if (function == null || function instanceof BodyLambda) {
            return (BodyLambda) function;
        }
        return function::invoke;
    }

    /** Merges computed outside the lock before an apply; this runtime computes none. */
    public static HashMap mergeCandidates(long parentId, WritableSnapshot snapshot, SnapshotIdHolder parentInvalid) {
        return null;
    }
}

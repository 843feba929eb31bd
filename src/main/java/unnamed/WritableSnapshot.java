/*
 * Keeps the writes of one mutable snapshot and decides their fate. recordModified collects written
 * states; applyDirect merges them into the global state under SnapshotRuntime.lock through
 * applyChanges; if the nesting count reaches zero with no apply, abandon stamps their records with
 * SnapshotRuntime.INVALID_ID. takeMutable and takeNested hand out children and then move this
 * snapshot to a fresh id, keeping the old one in previousIds so that applying or abandoning still
 * covers records written under it. The single-letter overrides forward to the named methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Compose's MutableSnapshot: writes go to records stamped with this snapshot's id, unseen by others until
 * apply makes them part of the global state. Here the long member names do the work and the short names of
 * a42 lead to them.
 */
public class WritableSnapshot extends MutableSnapshot {
    public final Function1 readObserver;
    public final Function1 writeObserver;
    /** The id the records written here carry; kept equal to a42.b. */
    public long snapshotId;
    /** The state objects written in this snapshot, or null before the first write. */
    public ModifiedSet modified;
    /** Ids this snapshot had before it advanced; applying makes their records visible as well. */
    public SnapshotIdHolder previousIds = SnapshotIdHolder.EMPTY;
    public int pinHandle = -1;
    public int[] pinnedIds = new int[0];
    /**
     * Set once applyDirect succeeds; after that checkUsable rejects new children and onNestedEnd
     * no longer abandons the writes.
     */
    public boolean applied;
    public boolean disposed;
    /**
     * Starts at 1 for the snapshot's own user; takeNested adds one per child.
     */
    private int nestedCount = 1;

    public WritableSnapshot(long id, SnapshotIdHolder invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid);
        this.snapshotId = id;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    /**
     * Both call sites, advance and takeNested, run this while holding SnapshotRuntime.lock.
     */
    private void setIdLocked(long id) {
        this.snapshotId = id;
        this.b = id;
    }

    // ---- short names of a42, leading to the long ones ----

    @Override
    public void c() {
        dispose();
    }

    @Override
    public Transform e() {
        // Also used by takeMutable and takeNested as the parent observer merged into each child's.
        return SnapshotRuntime.toTransform(readObserver);
    }

    @Override
    public Object i() {
        return writeObserver;
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public void k() {
        onNestedStart();
    }

    @Override
    public void l() {
        onNestedEnd();
    }

    @Override
    public void m() {
        notifyInitialized();
    }

    @Override
    public void n(h62 state) {
        recordModified(state);
    }

    @Override
    public a42 u(Transform readObserver) {
        return (a42) takeMutable(SnapshotRuntime.toBody(readObserver));
    }

    // ---- the long names ----

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        return writeObserver;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public boolean isDisposed() {
        // True if either flag is set; dispose sets both, so a later dispose call does nothing.
        return disposed || c;
    }

    public ModifiedSet getModified() {
        return modified;
    }

    public void setModified(ModifiedSet modified) {
        this.modified = modified;
    }

    @Override
    public void recordModified(h62 state) {
        // The set is made on the first write only, so a snapshot that never writes keeps null and
        // applyDirect skips merging.
        if (modified == null) {
            modified = new ModifiedSet();
        }
        modified.add(state);
    }

    @Override
    public void onNestedStart() {
        nestedCount++;
    }

    /** When the last user is gone and nothing was applied, the writes are abandoned. */
    @Override
    public void onNestedEnd() {
        // An extra call, such as one more childDeactivated, throws instead of taking the count
        // below zero.
        if (nestedCount <= 0) {
            throw new IllegalStateException("Snapshot nesting count below zero");
        }
        // Example: the owner starts at 1, a nested child makes it 2, childDeactivated brings it to
        // 1, dispose brings it to 0, and if applyDirect never ran, abandon drops the writes.
        if (--nestedCount == 0 && !applied) {
            abandon();
        }
    }

    public final void childDeactivated() {
        onNestedEnd();
    }

    @Override
    public void notifyInitialized() {
    }

    @Override
    public void dispose() {
        // Without this check a second dispose would call onNestedEnd again and could throw at a
        // count of zero.
        if (!isDisposed()) {
            disposed = true;
            c = true;
            synchronized (SnapshotRuntime.lock) {
                o();
            }
            onNestedEnd();
        }
    }

    /** Drops every record written here, so no one sees them, and closes the snapshot. */
    private void abandon() {
        ModifiedSet written = modified;
        if (written != null) {
            modified = null;
            for (Object state : written) {
                for (SnapshotRecord record = ((h62) state).firstStateRecord(); record != null; record = record.next) {
                    // Records stamped with the current id or any id held before an advance are all
                    // this snapshot's writes; after this they carry no id of this snapshot.
                    if (record.snapshotId == snapshotId || previousIds.get(record.snapshotId)) {
                        record.snapshotId = SnapshotRuntime.INVALID_ID;
                    }
                }
            }
        }
        closeAndRelease();
    }

    public final void closeAndRelease() {
        synchronized (SnapshotRuntime.lock) {
            closeLocked();
            o();
        }
    }

    private void closeLocked() {
        SnapshotRuntime.d = SnapshotRuntime.d.clear(snapshotId).andNot(previousIds);
    }

    /**
     * Old ids are kept so that applyChanges, which starts from a with previousIds added, and
     * abandon still reach records written under them.
     */
    public final void recordPrevious(long id) {
        synchronized (SnapshotRuntime.lock) {
            previousIds = previousIds.set(id);
        }
    }

    /** Moves this snapshot to a new id, so later writes here are told apart from what a nested one saw. */
    public final void advance() {
        // The current id is remembered even when applied or disposed; only a usable snapshot moves
        // to a new id.
        recordPrevious(snapshotId);
        if (!applied && !isDisposed()) {
            long previousId = snapshotId;
            synchronized (SnapshotRuntime.lock) {
                long newId = SnapshotRuntime.nextId++;
                setIdLocked(newId);
                SnapshotRuntime.d = SnapshotRuntime.d.set(newId);
            }
            // Example: moving from id 5 to id 9 runs addRange(6, 9), covering every id handed out
            // after the old one, including any child's.
            a = a.addRange(previousId + 1, snapshotId);
        }
    }

    /**
     * Guards both take methods: a disposed or applied snapshot hands out no children.
     */
    private void checkUsable() {
        if (isDisposed()) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
        if (applied) {
            throw new IllegalStateException("Unsupported operation on a snapshot that has been applied");
        }
    }

    @Override
    public Snapshot takeMutable(BodyLambda readObserver) {
        checkUsable();
        // The child gets the id and a as they are now; advance then moves this snapshot on, so
        // writes made here after this call carry a newer id than the child's.
        Snapshot nested = new ReadOnlySnapshot(snapshotId, a,
                SnapshotRuntime.mergeObservers(SnapshotRuntime.toTransform(readObserver), e(), true), this);
        if (!applied && !isDisposed()) {
            advance();
        }
        return nested;
    }

    @Override
    public MutableSnapshotBase takeNested(BodyLambda readObserver, BodyLambda writeObserver) {
        checkUsable();
        recordPrevious(snapshotId);
        WritableSnapshot nested;
        synchronized (SnapshotRuntime.lock) {
            // Example: parent id 5 and nextId 7 give a child with id 7 whose set is the old a plus
            // addRange(6, 7), while the parent's a gains 7.
            long newId = SnapshotRuntime.nextId++;
            SnapshotRuntime.d = SnapshotRuntime.d.set(newId);
            SnapshotIdHolder currentInvalid = a;
            a = currentInvalid.set(newId);
            nested = SnapshotRuntime.newNestedSnapshot(newId, currentInvalid.addRange(snapshotId + 1, newId),
                    SnapshotRuntime.mergeObservers(SnapshotRuntime.toTransform(readObserver), e(), true),
                    SnapshotRuntime.mergeObservers(SnapshotRuntime.toTransform(writeObserver),
                            SnapshotRuntime.toTransform(this.writeObserver), false),
                    this);
        }
        // The child counts as one more user, so the parent's writes are abandoned only once
        // childDeactivated and the owner's own end bring the count to zero.
        onNestedStart();
        // Same step as advance without recordPrevious, which already ran above.
        if (!applied && !isDisposed()) {
            long previousId = snapshotId;
            synchronized (SnapshotRuntime.lock) {
                long newId = SnapshotRuntime.nextId++;
                setIdLocked(newId);
                SnapshotRuntime.d = SnapshotRuntime.d.set(newId);
            }
            a = a.addRange(previousId + 1, snapshotId);
        }
        return (MutableSnapshotBase) nested;
    }

    @Override
    public MutableSnapshot takeMutableSnapshot(BodyLambda readObserver, BodyLambda writeObserver) {
        return takeNested(readObserver, writeObserver);
    }

    /**
     * Applies to the global snapshot: a state also changed by a snapshot applied since this one was taken
     * is merged through its mergeRecords, and a failed merge fails the apply.
     */
    @Override
    public SystemProperties applyDirect() {
        // Read before the lock and still passed to the observers after modified is cleared below.
        ModifiedSet written = modified;
        ModifiedSet globalWritten;
        MutableSnapshotBase global;
        List observers;
        synchronized (SnapshotRuntime.lock) {
            SnapshotRuntime.checkOpen(this);
            global = SnapshotRuntime.global();
            // With no writes the merge is skipped, and applying only closes this snapshot and
            // takes a new global.
            if (written != null && written.size != 0) {
                SystemProperties result = applyChanges(SnapshotRuntime.nextId, written,
                        SnapshotSupport.mergeCandidates(global.getId(), this, SnapshotRuntime.d.clear(global.getId())),
                        SnapshotRuntime.d.clear(global.getId()));
                // A failure returns before closeLocked, so the snapshot stays open with its writes
                // and applied stays false.
                if (!result.equals(ApplySuccess.INSTANCE)) {
                    return result;
                }
            }
            closeLocked();
            globalWritten = SnapshotRuntime.takeNewGlobalLocked(global);
            modified = null;
            // Observers are copied under the lock and called after it is released, so changes to
            // applyObservers during notification don't affect this round.
            observers = new ArrayList(SnapshotRuntime.applyObservers);
        }
        applied = true;
        SnapshotRuntime.notifyApplied(observers, globalWritten, global);
        SnapshotRuntime.notifyApplied(observers, written, this);
        return ApplySuccess.INSTANCE;
    }

    /**
     * Merges the writes of this snapshot against what a snapshot of id nextId (with invalidSnapshots)
     * sees; called under the lock.
     */
    public final SystemProperties applyChanges(long nextId, ModifiedSet written, HashMap optimisticMerges,
            SnapshotIdHolder invalidSnapshots) {
        // previous is read at snapshotId against a with the current and previous ids added;
        // current is read at nextId against the global's set.
        SnapshotIdHolder start = a.set(snapshotId).or(previousIds);
        List<Object[]> merged = null;
        for (Object item : written) {
            h62 state = (h62) item;
            SnapshotRecord first = state.firstStateRecord();
            SnapshotRecord current = SnapshotRuntime.readable(first, nextId, invalidSnapshots);
            // A state with no record readable at nextId is skipped.
            if (current == null) {
                continue;
            }
            SnapshotRecord previous = SnapshotRuntime.readable(first, snapshotId, start);
            if (previous == null) {
                throw new IllegalStateException("Reading a state that was created after the snapshot was taken");
            }
            // Only a state whose readable record changed since this snapshot started needs a
            // merge; otherwise its own write stays as it is.
            if (current != previous) {
                SnapshotRecord applied = SnapshotRuntime.readable(first, snapshotId, a);
                if (applied == null) {
                    throw new IllegalStateException("Reading a state that was created after the snapshot was taken");
                }
                // A merge that mergeCandidates computed ahead for this current record is used
                // first; mergeRecords runs only without one.
                SnapshotRecord result = optimisticMerges != null ? (SnapshotRecord) optimisticMerges.get(current) : null;
                if (result == null) {
                    result = state.mergeRecords(previous, current, applied);
                }
                // A null merge fails the whole apply at this state.
                if (result == null) {
                    return SnapshotRuntime.failure(this);
                }
                // If the merge chose applied, this snapshot's record already holds the result and
                // nothing is added.
                if (result != applied) {
                    SnapshotRecord kept = result;
                    // current and previous are records other snapshots read, so the chosen value
                    // is copied into a new record made for this snapshot's id instead of being
                    // reused.
                    if (result == current || result == previous) {
                        kept = result.create(snapshotId);
                        kept.assignFrom(result);
                    }
                    if (merged == null) {
                        merged = new ArrayList<>();
                    }
                    merged.add(new Object[] {state, kept});
                }
            }
        }
        // Merged records are installed only after every state merged, so a failure part-way leaves
        // every state unchanged.
        if (merged != null) {
            for (Object[] pair : merged) {
                h62 state = (h62) pair[0];
                SnapshotRecord record = (SnapshotRecord) pair[1];
                // Each record gets this snapshot's id and becomes the state's first record, ahead
                // of the old chain.
                record.snapshotId = snapshotId;
                record.next = state.firstStateRecord();
                state.assign(record);
            }
        }
        return ApplySuccess.INSTANCE;
    }
}

// Stand-in for Compose's SnapshotMutableStateImpl (mutableStateOf(value, policy)): a state object whose value
// lives in snapshot records, so a write made in a snapshot is seen outside it only once the snapshot applies.
package unnamed;

public class StateCell extends StateObjectBase
        implements SnapshotStateWithPolicy, o81, ObservableValue, LazyHolder2, StateValue, MutableValueState {
    public final MergePolicy policy;
    private Record next;

    /** One value of the state, as of one snapshot. */
    static final class Record extends SnapshotRecord {
        Object value;

        Record(Object value, long snapshotId) {
            super(snapshotId);
            this.value = value;
        }

        @Override
        public void assignFrom(SnapshotRecord other) {
            this.value = ((Record) other).value;
        }

        @Override
        public SnapshotRecord create(long snapshotId) {
            return new Record(value, snapshotId);
        }
    }

    /** Outside the root snapshot an extra record of the preexisting id holds the same value, as in Compose. */
    public StateCell(Object value, MergePolicy policy) {
        this.policy = policy;
        SnapshotHandle snapshot = SnapshotRuntime.currentSnapshot();
        Record record = new Record(value, snapshot.getId());
        if (!(snapshot instanceof RootSnapshot)) {
            record.next = new Record(value, SnapshotRuntime.PREEXISTING_ID);
        }
        this.next = record;
    }

    @Override
    public final SnapshotRecord firstStateRecord() {
        return next;
    }

    @Override
    public final void assign(SnapshotRecord value) {
        this.next = (Record) value;
    }

    @Override
    public final MergePolicy policy() {
        return policy;
    }

    @Override
    public Object getValue() {
        return ((Record) SnapshotRuntime.readRecord(next, this)).value;
    }

    @Override
    public void setValue(Object value) {
        Record current = (Record) SnapshotRuntime.currentRecord(next);
        if (policy.equivalent(current.value, value)) {
            return;
        }
        SnapshotHandle snapshot;
        synchronized (SnapshotRuntime.lock) {
            snapshot = SnapshotRuntime.currentSnapshot();
            ((Record) SnapshotRuntime.writableRecord(next, this, snapshot, current)).value = value;
        }
        SnapshotRuntime.notifyWrite(snapshot, this);
    }

    /** Two writes merge when the policy finds them equivalent, or when the policy merges them. */
    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        Record currentRecord = (Record) current;
        Record appliedRecord = (Record) applied;
        if (policy.equivalent(currentRecord.value, appliedRecord.value)) {
            return current;
        }
        Object merged = policy.merge(((Record) previous).value, currentRecord.value, appliedRecord.value);
        if (merged == null) {
            return null;
        }
        Record record = (Record) appliedRecord.create(appliedRecord.snapshotId);
        record.value = merged;
        return record;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + ((Record) SnapshotRuntime.currentRecord(next)).value + ")@" + hashCode();
    }
}

/*
 * Snapshot record holding one value: copyFrom takes another record's value, and createRecord makes
 * a new record carrying the same value.
 */
package unnamed;

public final class StateRecordCopy extends RecordBase {
    public Object value;

    public StateRecordCopy(long snapshotId, Object obj) {
        super(snapshotId);
        this.value = obj;
    }

    @Override // unnamed.RecordBase
    public final void copyFrom(RecordBase recordBase) {
        // Passing any other RecordBase subclass throws ClassCastException.
        this.value = ((StateRecordCopy) recordBase).value;
    }

    @Override // unnamed.RecordBase
    public final RecordBase createRecord(long snapshotId) {
        // The new record's id comes from the current runtime's nextId, not from the snapshotId
        // argument.
        return new StateRecordCopy(SnapshotRuntime.current().nextId(), this.value);
    }
}

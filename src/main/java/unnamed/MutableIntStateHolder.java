/*
 * Snapshot-aware mutable int state. The value lives in a chain of IntStateRecords, and reads
 * resolve the record for the current snapshot. Writes obtain a writable record under the runtime
 * lock and are followed by a write notification. The state can also travel as a single int through
 * a Parcel, with CREATOR kind 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableIntStateHolder extends StateObjectBase
        implements Parcelable, SnapshotStateWithPolicy, LazyHolder2, StateHolder3 {
    public IntStateRecord state;

    /**
     * The first record carries the current snapshot's id. When the current snapshot is not the
     * root, a second record holding the same value with id 1 is chained behind it.
     */
    public MutableIntStateHolder(int i) {
        SnapshotHandle snapshot = SnapshotRuntime.currentSnapshot();
        IntStateRecord stateRecord = new IntStateRecord(i, snapshot.getId());
        if (!(snapshot instanceof RootSnapshot)) {
            stateRecord.next = new IntStateRecord(i, 1L);
        }
        this.state = stateRecord;
    }

    @Override public final SnapshotRecord firstStateRecord() { return state; }

    /**
     * Merging succeeds only when the second and third records hold the same value, in which case
     * the second is returned. Differing values return null.
     */
    @Override public final SnapshotRecord mergeRecords(SnapshotRecord record1, SnapshotRecord record2, SnapshotRecord record3) {
        IntStateRecord record5 = (IntStateRecord) record2, record6 = (IntStateRecord) record3;
        return record5.value == record6.value ? record2 : null;
    }

    @Override public final void assign(SnapshotRecord value) { this.state = (IntStateRecord) value; }

    @Override public final MergePolicy policy() { return ColorDefaults.CENTER; }

    @Override public final int describeContents() { return 0; }

    public final int readValue() { return ((IntStateRecord) SnapshotRuntime.readRecord(this.state, this)).value; }

    @Override public Object getValue() { return Integer.valueOf(readValue()); }

    public final void setIntValue(int value) {
        IntStateRecord current = (IntStateRecord) SnapshotRuntime.currentRecord(this.state);
        // Writing an equal value returns early, so no writable record is created and no write is
        // notified.
        if (current.value == value) return;
        IntStateRecord stateRecord = this.state;
        SnapshotHandle snapshot;
        // The snapshot lookup and the record write share one lock, so the record written belongs
        // to the snapshot that is notified afterwards.
        synchronized (SnapshotRuntime.lock) {
            snapshot = SnapshotRuntime.currentSnapshot();
            ((IntStateRecord) SnapshotRuntime.writableRecord(stateRecord, this, snapshot, current)).value = value;
        }
        // Notification runs after the lock is released.
        SnapshotRuntime.notifyWrite(snapshot, this);
    }

    @Override public void setValue(Object value) {
        // Any Number is accepted and truncated by intValue; for example, 3.9 becomes 3.
        int intValue = ((Number) value).intValue();
        setIntValue(intValue);
    }

    /**
     * Only the current int is written, so parceling keeps the value but not the record chain.
     */
    @Override public final void writeToParcel(Parcel parcel, int i) { parcel.writeInt(readValue()); }

    @Override
    public final String toString() {
        return "MutableIntState(value=" + ((IntStateRecord) SnapshotRuntime.currentRecord(this.state)).value + ")@" + hashCode();
    }

    public static final Parcelable.Creator<MutableIntStateHolder> CREATOR = new ParcelCreators(5);

    /** MutableIntState.getIntValue under its Kotlin name: readValue. */
    public final int getIntValue() {
        return readValue();
    }
}

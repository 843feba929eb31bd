// Stand-in for Compose's StateRecord under another name of the shortened build: the same record, with the
// copy and create members under the names its subclasses use.
package unnamed;

public abstract class RecordBase extends SnapshotRecord {
    protected RecordBase(long snapshotId) {
        super(snapshotId);
    }

    public abstract void copyFrom(RecordBase other);

    public abstract RecordBase createRecord(long snapshotId);

    @Override
    public final void assignFrom(SnapshotRecord other) {
        copyFrom((RecordBase) other);
    }

    @Override
    public final SnapshotRecord create(long snapshotId) {
        return createRecord(snapshotId);
    }
}

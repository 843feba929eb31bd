package unnamed;

/** The record of a MutableIntStateHolder: one int value, as of one snapshot. */
public final class IntStateRecord extends SnapshotRecord {
    public int value;

    public IntStateRecord(int value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assignFrom(SnapshotRecord other) {
        this.value = ((IntStateRecord) other).value;
    }

    @Override
    public SnapshotRecord create(long snapshotId) {
        return new IntStateRecord(value, snapshotId);
    }
}

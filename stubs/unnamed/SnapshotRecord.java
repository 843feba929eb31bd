// Stand-in for Compose's StateRecord: one version of a state object's value, stamped with the id of the
// snapshot that wrote it; a state object keeps its records as a list through next.
package unnamed;

public abstract class SnapshotRecord {
    public long snapshotId;
    public SnapshotRecord next;

    protected SnapshotRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    /** Copies the value of other into this record (Compose's assign). */
    public abstract void assignFrom(SnapshotRecord other);

    /** A new record of the same kind (Compose's create). */
    public abstract SnapshotRecord create(long snapshotId);
}

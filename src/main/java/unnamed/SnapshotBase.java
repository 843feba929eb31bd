package unnamed;

/** A snapshot with its id and the set of ids it treats as invalid (not yet applied when it was taken). */
public abstract class SnapshotBase extends SnapshotHandle {
    public final long getSnapshotId() {
        return getId();
    }

    public abstract SnapshotIdHolder getInvalid();

    public abstract void setInvalid(SnapshotIdHolder invalid);
}

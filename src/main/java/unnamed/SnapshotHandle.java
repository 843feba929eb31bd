package unnamed;

/** A snapshot as the state holders see it: its id. The root of the snapshot classes (see a42). */
public abstract class SnapshotHandle {
    public abstract long getId();

    /** The id of this snapshot; the name StateRecordCopy reads it by. */
    public final long nextId() {
        return getId();
    }
}

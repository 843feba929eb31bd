// Stand-in for Compose's StateObject under its short name: an object whose value lives in snapshot records.
package unnamed;

public interface h62 {
    /** The head of the record list. */
    SnapshotRecord firstStateRecord();

    /** Puts value at the head of the record list (Compose's prependStateRecord). */
    void assign(SnapshotRecord value);

    /**
     * The record to keep when applied was written over previous while current was applied by another
     * snapshot; null when the two writes conflict.
     */
    default SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        return null;
    }
}

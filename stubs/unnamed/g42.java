// Stand-in for Compose's SnapshotIdSet under its short name; SnapshotIdHolder holds the set's work, e is set(id).
package unnamed;

public final class g42 extends SnapshotIdHolder {
    g42(long[] ids) {
        super(ids);
    }

    /** The set with id added. */
    public g42 e(long id) {
        return set(id);
    }
}

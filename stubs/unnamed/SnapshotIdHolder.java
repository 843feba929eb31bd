// Stand-in for Compose's SnapshotIdSet (the ids a snapshot treats as invalid or open): an immutable set of
// snapshot ids. Every instance is a g42, the short name of the same class, so both names fit any value.
package unnamed;

import java.util.Arrays;

public class SnapshotIdHolder {
    public static final g42 EMPTY = new g42(new long[0]);

    /** The ids, sorted ascending, no repeats. */
    final long[] ids;

    SnapshotIdHolder(long[] ids) {
        this.ids = ids;
    }

    /** Whether id is in the set. */
    public final boolean get(long id) {
        return Arrays.binarySearch(ids, id) >= 0;
    }

    /** The set with id added. */
    public final g42 set(long id) {
        int at = Arrays.binarySearch(ids, id);
        if (at >= 0) {
            return (g42) this;
        }
        int insert = -at - 1;
        long[] grown = new long[ids.length + 1];
        System.arraycopy(ids, 0, grown, 0, insert);
        grown[insert] = id;
        System.arraycopy(ids, insert, grown, insert + 1, ids.length - insert);
        return new g42(grown);
    }

    /** The set with id removed. */
    public final g42 clear(long id) {
        int at = Arrays.binarySearch(ids, id);
        if (at < 0) {
            return (g42) this;
        }
        long[] shrunk = new long[ids.length - 1];
        System.arraycopy(ids, 0, shrunk, 0, at);
        System.arraycopy(ids, at + 1, shrunk, at, ids.length - at - 1);
        return new g42(shrunk);
    }

    /** The ids of this set that are not in other. */
    public final g42 andNot(SnapshotIdHolder other) {
        long[] kept = Arrays.stream(ids).filter(id -> !other.get(id)).toArray();
        return kept.length == ids.length ? (g42) this : new g42(kept);
    }

    /** The ids of either set. */
    public final g42 or(SnapshotIdHolder other) {
        SnapshotIdHolder result = this;
        for (long id : other.ids) {
            result = result.set(id);
        }
        return (g42) result;
    }

    /** The set with every id from from (inclusive) to until (exclusive) added. */
    public final g42 addRange(long from, long until) {
        SnapshotIdHolder result = this;
        for (long id = from; id < until; id++) {
            result = result.set(id);
        }
        return (g42) result;
    }

    /** The smallest id, or fallback when the set is empty. */
    public final long lowest(long fallback) {
        return ids.length == 0 ? fallback : ids[0];
    }

    @Override
    public String toString() {
        return "SnapshotIdSet" + Arrays.toString(ids);
    }
}

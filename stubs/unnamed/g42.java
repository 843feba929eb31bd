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

    /**
     * The same ids in Compose's own layout, which the set's iterator (BitmaskCollector) walks:
     * f the lower bound (a multiple of 64), e the bits of ids f..f+63, d those of f+64..f+127,
     * g the ids below f in order (null when none).
     */
    public final long f = ids.length == 0 ? 0 : Math.max(0, (ids[ids.length - 1] / 64 - 1) * 64);

    public final long e = bitsFrom(f);

    public final long d = bitsFrom(f + 64);

    public final long[] g = ids.length == 0 || ids[0] >= f ? null : java.util.Arrays.stream(ids).filter(id -> id < f).toArray();

    private long bitsFrom(long start) {
        long bits = 0;
        for (long id : ids) {
            if (id >= start && id < start + 64) {
                bits |= 1L << (id - start);
            }
        }
        return bits;
    }
}

// Stand-in for Compose foundation's LazyLayoutNearestRangeState as the pager makes it (sliding window 30,
// 100 extra items): the range of pages kept near the first visible one, recomputed when it moves.
package unnamed;

public final class PageRange {
    public static final int WINDOW = 30;
    public static final int EXTRA = 100;
    public int start;
    public int endExclusive;

    public PageRange(int firstVisible) {
        update(firstVisible);
    }

    public void update(int firstVisible) {
        int windowStart = firstVisible / WINDOW * WINDOW;
        start = Math.max(windowStart - EXTRA, 0);
        endExclusive = windowStart + WINDOW + EXTRA;
    }
}

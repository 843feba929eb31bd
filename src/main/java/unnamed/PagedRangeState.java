/*
 * Tracks an index and publishes, through observable state, a range of items around it that is
 * recomputed whenever the index changes.
 */
package unnamed;

public final class PagedRangeState
        implements StateHolder3 {

    public final cj1 nearestRange;
    public int index;

    /**
     * Example: index 245 gives windowStart 240 and a range from 140 to 370. Index 10 gives
     * windowStart 0, with the start clamped to 0 and the end at 130.
     */
    public PagedRangeState(int initialIndex) {
        // Window of 30 items containing the index, widened by 100 items on each side
        int windowStart = (initialIndex / 30) * 30;
        int rangeStart = Math.max(windowStart - 100, 0);
        tr0 range = FlipStatusUtilsKt.createRangeOrEmpty(rangeStart, windowStart + 130);
        this.nearestRange = new cj1(range, ColorDefaults.j);
        this.index = initialIndex;
    }

    public final void setIndex(int targetIndex) {
        // Setting the same index returns early, without writing a new range.
        if (targetIndex == this.index) {
            return;
        }
        this.index = targetIndex;
        int windowStart = (targetIndex / 30) * 30;
        int rangeStart = Math.max(windowStart - 100, 0);
        tr0 range = FlipStatusUtilsKt.createRangeOrEmpty(rangeStart, windowStart + 130);
        this.nearestRange.setValue(range);
    }

    @Override
    public final Object getValue() {
        // Returns the current range, not the index.
        return (tr0) this.nearestRange.getValue();
    }
}

/*
 * Resolves an index: any index other than -1 passes through, and -1 is replaced according to how
 * two offsets compare.
 */
package unnamed;

public final class ScrollIndexResolver {
    public int itemCount;
    public int firstVisibleIndex;
    public int visibleCount;
    public boolean isAnimating;
    public SelectableComparator layoutInfo;
    public SegmentPair scrollState;
    public LayoutCoordinates animation;
    public long startOffset;
    public long endOffset;

    public final int resolveIndex(int index, OffsetComparison obj, OffsetComparison layoutInfo) {
        if (index != -1) {
            return index;
        }

        // For -1, ordinal 0 gives the last item (itemCount - 1), ordinal 1 gives itemCount,
        // ordinal 2 keeps -1, and any other ordinal calls Preconditions.fail; e.g. with itemCount
        // 5, ordinals 0 and 1 yield 4 and 5.
        OffsetComparison comparison = OffsetComparison.compare(obj, layoutInfo);
        int result;
        switch (comparison.ordinal()) {
            case 0:
                result = this.itemCount - 1;
                break;
            case 1:
                result = this.itemCount;
                break;
            case 2:
                return index;
            default:
                Preconditions.fail();
                return 0;
        }

        return result;
    }
}

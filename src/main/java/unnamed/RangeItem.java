/*
 * Finds the item index bordering a placed line's items.
 */
package unnamed;

public final class RangeItem {
    public int index;
    public NodeRef node;
    public boolean reverse;
    public int size;
    public float weight;

    /**
     * Returns the index after the last item when reverseLayout is true, else the index before the
     * first; for items 4..7 that is 8 or 3.
     */
    public static int getAdjacentIndex(PlacedLine line, boolean reverseLayout) {
        return reverseLayout ? ((LayoutEntry) ListUtils.last(line.items)).index + 1 : ((LayoutEntry) ListUtils.first(line.items)).index - 1;
    }
}

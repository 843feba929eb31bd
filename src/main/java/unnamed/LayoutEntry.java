package unnamed;

import java.util.List;

/**
 * One measured item of a lazy list (Compose foundation's LazyListMeasuredItem): its placeables,
 * sizes and, once positioned, the offset of each placeable. The measuring factory and the item
 * animator/line code name some fields differently; each pair holds the same value (vertical =
 * reverseLayout, positions = placeableOffsets, animator = snapshotBridge, extent =
 * mainAxisSizeWithSpacing, sortKey = key).
 */
public final class LayoutEntry {
    public int index;
    public Object key;
    public Object sortKey;
    public Object contentType;
    /** The measured placeables (MeasuredItem / LayoutMeasurable). */
    public List placeables;
    /** Whether the main axis is vertical (the list scrolls vertically). */
    public boolean reverseLayout;
    public boolean vertical;
    public HorizontalAlignment horizontalAlignment;
    public VerticalAlignment verticalAlignment;
    public av0 layoutDirection;
    public int spacing;
    public long constraints;
    public SnapshotBridge snapshotBridge;
    public SnapshotBridge animator;
    /** The main-axis size of the layout this item was last positioned in; Integer.MIN_VALUE until then. */
    public int layoutSize;
    public int mainAxisSize;
    public int mainAxisSizeWithSpacing;
    public int extent;
    public int crossAxisSize;
    /** Two ints per placeable: x then y of its offset. */
    public int[] placeableOffsets;
    public int[] positions;
    /** The main-axis offset of the item. */
    public int offset;
    /** Whether the item does not scroll with the others (a sticky item). */
    public boolean nonScrollable;

    /** The offset of placeable index, packed as an IntOffset (x in the high 32 bits, y in the low 32). */
    public long getOffset(int index) {
        int x = positions[index * 2];
        int y = positions[index * 2 + 1];
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /**
     * Places the item at main-axis offset in a layout of the given size: each placeable follows the
     * previous one along the main axis and is aligned on the cross axis.
     */
    public void position(int offset, int layoutWidth, int layoutHeight) {
        this.offset = offset;
        layoutSize = vertical ? layoutHeight : layoutWidth;
        int mainAxisOffset = offset;
        for (int i = 0, n = placeables.size(); i < n; i++) {
            MeasuredItem placeable = (MeasuredItem) placeables.get(i);
            int slot = i * 2;
            if (vertical) {
                if (horizontalAlignment == null) {
                    throw new IllegalArgumentException("null horizontalAlignment when isVertical == true");
                }
                positions[slot] = horizontalAlignment.align(placeable.width, layoutWidth, layoutDirection);
                positions[slot + 1] = mainAxisOffset;
                mainAxisOffset += placeable.height;
            } else {
                positions[slot] = mainAxisOffset;
                if (verticalAlignment == null) {
                    throw new IllegalArgumentException("null verticalAlignment when isVertical == false");
                }
                positions[slot + 1] = verticalAlignment.align(placeable.height, layoutHeight);
                mainAxisOffset += placeable.width;
            }
        }
    }
}

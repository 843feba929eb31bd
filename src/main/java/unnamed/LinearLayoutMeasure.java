/*
 * Places a list of measured items one after another along a main axis, storing each item's two
 * coordinates in positions, and can later slide them all along that axis.
 */
package unnamed;

import java.util.List;

public final class LinearLayoutMeasure {
    public int count;
    public Density layoutDirection;
    public long minMaxConstraints;
    public int offset;
    /**
     * When true, items stack along the y axis and are centered horizontally; when false, they run
     * along x and are aligned vertically.
     */
    public boolean reversed;
    public int size;
    public Object tag;
    public List items;
    public int spacing;
    public VerticalAlignment verticalAlignment;
    /**
     * Holds two ints per item, at index*2 and index*2+1, as x then y; it must be at least twice
     * the item count long.
     */
    public int[] positions;

    // Shifts the main-axis coordinate of every item by the same delta.
    public final void applyOffset(int delta) {
        this.offset += delta;
        int[] pos = this.positions;
        int n = pos.length;
        for (int i = 0; i < n; i++) {
            boolean reversed = this.reversed;
            // Only the main-axis slot of each pair moves: odd slots (y) when reversed, even slots
            // (x) otherwise. For example, [5,0,15,0] with delta 3 becomes [8,0,18,0].
            if (reversed && i % 2 == 1 || !reversed && i % 2 == 0) {
                pos[i] = pos[i] + delta;
            }
        }
    }

    public final void layoutItems(int mainAxisOffset, int width, int height) {
        int mainAxisPosition;
        int[] positions = this.positions;
        this.offset = mainAxisOffset;
        boolean reversed = this.reversed;
        this.size = reversed ? height : width;
        List items = this.items;
        int itemCount = items.size();
        for (int index = 0; index < itemCount; index++) {
            MeasuredItem placeable = (MeasuredItem) items.get(index);
            if (reversed) {
                int crossAxisSize = placeable.width;
                Density direction = this.layoutDirection;
                // The cross position is this centered offset, rounded; for example, width 101 and
                // item width 30 give 35.5, which rounds to 36.
                float centered = (width - crossAxisSize) / 2.0f;
                float bias = 0.0f;
                if (direction != Density.Ltr) {
                    bias = 0.0f * -1.0f;
                }
                int i4 = index * 2;
                positions[i4] = Math.round((1.0f + bias) * centered);
                positions[i4 + 1] = mainAxisOffset;
                mainAxisPosition = placeable.height;
            } else {
                int i5 = index * 2;
                positions[i5] = mainAxisOffset;
                VerticalAlignment verticalAlignment = this.verticalAlignment;
                if (verticalAlignment == null) {
                    throw Assertions.failure("null verticalAlignment");
                }
                positions[i5 + 1] = verticalAlignment.align(placeable.height, height);
                mainAxisPosition = placeable.width;
            }
            // Each item starts where the previous one ended; for example, start offset 5 and
            // widths 10 and 20 place the items at 5 and 15.
            mainAxisOffset += mainAxisPosition;
        }
    }

    /** The name the lazy measure result calls applyOffset by. */
    public final void shift(int delta) {
        applyOffset(delta);
    }
}

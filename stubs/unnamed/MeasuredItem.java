// Stands in for Compose UI's Placeable under a long name (bl1 is its short name): a measured child with its size
// in pixels. Nothing is laid out here: placing a child only records where it was put.
package unnamed;

public abstract class MeasuredItem extends bl1 {
    public int width;
    public int height;
    /** The position (x in the high 32 bits, y in the low) of the last place call. */
    public long placedPosition;

    /** Sets the measured size (both the long and the short field names). */
    public void setMeasuredSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.d = width;
        this.e = height;
    }

    public int getMeasuredWidth() {
        return width;
    }

    public int getMeasuredHeight() {
        return height;
    }

    public Object getParentData() {
        return null;
    }

    /** Placeable.placeAt: puts the child at the packed position with a z index and an optional layer block. */
    public void place(long position, float zIndex, Object layerBlock) {
        this.placedPosition = position;
    }


    /** Placeable.apparentToRealOffset: where the measured content sits inside the constrained size. The
     *  stand-in keeps the measured size as the placed size, so the content is never off-centre. */
    public long apparentToRealOffset() {
        return 0L;
    }

    /** Reads the parent data (the item animator checks each placeable for animation specs; the stand-in has none). */
    public Object refresh() {
        return getParentData();
    }
}

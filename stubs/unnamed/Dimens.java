// Static size helpers the shortened build merged under this name (Compose unit conversions).
package unnamed;

public final class Dimens {
    private Dimens() {
    }

    /** Compose's IntSize.toSize(): packed ints (width high, height low) to packed floats in the same order. */
    public static long packedSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** TouchBoundsExpansion.None: a packed expansion of 0 on every side (a pointer node's default). */
    public static final long zero = 0L;

    /** Read before zero by the code (the expansion companion's own read); carries no value. */
    public static final int base = 0;

    /** The text context menu's item icon size in dp (ContextMenuSpec.IconSize). */
    public static final float ICON_SIZE = 24.0f;
}
